package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import a1.d_2
import a1.i1_2
import a1.w1_2
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.c_2
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import com.beltavik.commonutils.theme.TypeKt
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.calendarClasses.CalendarEventModelLocal
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.LiveClassItemKt
import k0.l_2
import k2.f_2
import k2.h_2
import m1.b_2
import q0.a_2
import app.resources5.ColorRes
import app.resources5.DimenRes
import app.resources5.StringResourceIds
import spacing.DimenSpacer

/**
 * Item content for the live-classes section. It draws a title row, then a lazy list built by
 * HomeClassesListContent from the same constructor arguments, then a 24dp spacer.
 */
internal class HomeClassesItem(
    private val position: Int,
    private val userState: w1_2<LoginUserLocalData?>,
    private val events: List<CalendarEventModelLocal>,
    private val onClassClicked: (Boolean, DayClassEventModel?) -> Unit,
    private val onEventAction: (String, DayClassEventModel) -> Unit
) : Function3<a_2, androidx.compose.runtime.a_2, Int, Unit> {
    override operator fun invoke(
        itemScope: a_2,
        composer: androidx.compose.runtime.a_2,
        changed: Int
    ) {
        // The content is skipped only when the changed bits masked with 0x51 equal 16 and
        // composer.i() also holds. Otherwise everything below is emitted.
        if ((changed and 0x51) == 16 && composer.i()) {
            composer.F()
        } else {
            // Row holding the section title and the live indicator
            composer.v(693286680)
            val modifier = c_2.a_2
            val measurePolicy = j_2.a(androidx.compose.foundation.layout.c_2.a, b_2.a_2.j, composer)
            composer.v(-1323940314)
            val compositeKeyHash = composer.G()
            val localMap = composer.m()
            val constructor = ComposeUiNode.Companion.b
            val skippableContent = LayoutKt.c(modifier)
            // If composer.j() is anything other than an a1.c_2, d_2.a() runs and a
            // NullPointerException is thrown, so the row is never built.
            if (composer.j() !is a1.c_2) {
                d_2.a()
                throw NullPointerException()
            }
            composer.C()
            if (composer.f()) {
                composer.E(constructor)
            } else {
                composer.n()
            }
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.f)
            Updater.b(composer, localMap, ComposeUiNode.Companion.e)
            val setCompositeKeyHash = ComposeUiNode.Companion.i
            // The key hash is written when composer.f() holds or the stored value differs, so an
            // unchanged hash is not set again.
            if (composer.f() || composer.w() != compositeKeyHash) {
                l_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            y0.a_2.a(0, skippableContent, i1_2(composer), composer, 2058660585)
            val title = h_2.d(StringResourceIds.live_classes, composer)
            val style = TypeKt.getTxt_14_Semi_Bold()
            val color = k2.c_2.a(ColorRes.color_414141, composer)
            val start = f_2.a(DimenRes._16sdp, composer)
            val dimensions = Dimensions.INSTANCE
            // Title padding is start _16sdp, top 0, end DP_6 and bottom DP_15.
            val titleModifier = PaddingKt.j(
                modifier,
                start,
                0.0f,
                dimensions.getDP_6_D9Ej5fM(),
                dimensions.getDP_15_D9Ej5fM(),
                2
            )
            TextKt.b(
                title, titleModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, composer, 0, 0, 65528
            )
            composer.v(-1602035164)
            val loginUserData = unwrapLoginUser(userState)
            // The live indicator is hidden only for a logged-in 40_80 persona user. A null user
            // still sees it.
            if (!(loginUserData != null && loginUserData.is40_80Persona())) {
                LiveClassItemKt.LiveIndicator(null, 0, composer, 1)
            }
            // These four J() calls and the q() close what was opened above, so the lazy list that
            // follows sits outside the title row.
            composer.J()
            composer.J()
            composer.q()
            composer.J()
            composer.J()
            // The list gets DP_20 on the start side and DP_8 on the end side, with no vertical
            // padding.
            val contentPadding = PaddingKt.b(
                dimensions.getDP_20_D9Ej5fM(),
                0.0f,
                dimensions.getDP_8_D9Ej5fM(),
                0.0f,
                10
            )
            LazyDslKt.b(
                null, null, contentPadding, false, null, null, null, false,
                HomeClassesListContent(position, userState, events, onClassClicked, onEventAction),
                composer, 0, 251
            )
            DimenSpacer.space(DimenRes.dimen_24_dp, composer, modifier, composer)
        }
    }

}
