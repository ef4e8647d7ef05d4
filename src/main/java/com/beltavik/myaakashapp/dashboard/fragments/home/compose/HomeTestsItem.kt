package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import a1.d_2
import a1.i1_2
import a1.o0_2
import a1.w1_2
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.c_2
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import com.beltavik.commonutils.theme.txt_14_Semi_Bold
import com.beltavik.datalib.models.testSection.LiveTestListLocal
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.myaakashapp.common.composeComponent.ViewAllText
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestHomeEmpty
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestRedirection
import k0.l_2
import k2.f_2
import k2.h_2
import kotlin.jvm.internal.Lambda
import q0.a_2
import app.resources5.ColorRes
import app.resources5.DimenRes
import app.resources5.StringResourceIds

/**
 * Content for the home tests section: a header row, then either a horizontal list of upcoming and
 * passed tests or the empty state, then bottom spacing.
 */
internal class HomeTestsItem(
    val onViewAllClick: () -> Unit,
    val changed: Int,
    val testListState: w1_2<LiveTestListLocal?>,
    val enabledState: o0_2<Boolean>,
    val onTestClick: (TestLocalData, TestRedirection) -> Unit,
    val userState: w1_2<LoginUserLocalData>
) : Lambda<Unit>(3), Function3<a_2, androidx.compose.runtime.a_2, Int, Unit> {
    override fun invoke(p1: a_2, p2: androidx.compose.runtime.a_2, p3: Int) {
        // When the masked change flags equal 16 and p2.i() allows it, the whole body is skipped.
        if ((p3 and 0x51) == 16 && p2.i()) {
            app.text.F()
        } else {
            val companion = c_2.a_2.b
            // The header row gets only a bottom padding of dimen_12_dp, which separates it from
            // the list below.
            val rowModifier = k_2.g(PaddingKt.j(companion, 0.0f, 0.0f, 0.0f, f_2.a(DimenRes.dimen_12_dp, p2), 7))
            val verticalAlignment = m1.b_2.a_2.k
            val horizontalArrangement = androidx.compose.foundation.layout.c_2.g
            // Header row: section title and, when tests exist, a "view all" link
            p2.v(693286680)
            val measurePolicy = j_2.a(horizontalArrangement, verticalAlignment, p2)
            p2.v(-1323940314)
            val compositeKeyHash = app.text.G()
            val localMap = p2.m()
            val factory = ComposeUiNode.Companion.b
            val content = LayoutKt.c(rowModifier)
            // The row node can only be built under the expected applier type, so anything else
            // fails here first.
            if (p2.j() !is a1.c_2) {
                d_2.a()
            }
            app.text.C()
            // While inserting, a new node is made from factory; otherwise the existing node is
            // reused.
            if (p2.f()) {
                app.text.E(factory)
            } else {
                p2.n()
            }
            Updater.b(p2, measurePolicy, ComposeUiNode.Companion.f)
            Updater.b(p2, localMap, ComposeUiNode.Companion.e)
            val setCompositeKeyHash = ComposeUiNode.Companion.i
            // The key hash is written on first insert or when it differs from the stored value, so
            // unchanged rows skip the write.
            if (p2.f() || p2.w() != compositeKeyHash) {
                l_2.a(compositeKeyHash, p2, compositeKeyHash, setCompositeKeyHash)
            }
            y0.a_2.a(0, content, i1_2(p2), p2, 2058660585)
            val title = h_2.d(StringResourceIds.tests, p2)
            val textStyle = txt_14_Semi_Bold
            val textColor = k2.c_2.a(ColorRes.color_414141, p2)
            val titleModifier = PaddingKt.j(companion, f_2.a(DimenRes._16sdp, p2), 0.0f, f_2.a(DimenRes._16sdp, p2), 0.0f, 10)
            TextKt.b(
                title,
                titleModifier,
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                p2,
                0,
                0,
                65528
            )
            p2.v(-2044545473)
            // The view-all link appears only when upcomingPassedTestList is non-null and
            // non-empty.
            val headerTests = unwrapLiveTestList(testListState)?.upcomingPassedTestList
            if (!(headerTests == null || headerTests.isEmpty())) {
                ViewAllText(
                    PaddingKt.j(companion, 0.0f, 0.0f, f_2.a(DimenRes._16sdp, p2), 0.0f, 11),
                    onViewAllClick,
                    p2,
                    (changed shr 18) and 0x70,
                    0
                )
            }
            app.text.J()
            app.text.J()
            p2.q()
            app.text.J()
            app.text.J()
            // A null or empty list shows TestHomeEmpty instead of the row, and reuses
            // onViewAllClick as its action.
            val upcomingTests = testListState.value?.upcomingPassedTestList
            if (!(upcomingTests == null || upcomingTests.isEmpty())) {
                p2.v(-2044544975)
                // The value is read again, so the null check keeps the row out if it is null at
                // this point.
                val tests = testListState.value?.upcomingPassedTestList
                if (tests != null) {
                    LazyDslKt.b(
                        null,
                        null,
                        PaddingKt.b(f_2.a(DimenRes._16sdp, p2), 0.0f, 0.0f, 0.0f, 14),
                        false,
                        null,
                        null,
                        null,
                        false,
                        UpcomingTestsRow(tests, enabledState, onTestClick, changed, userState),
                        p2,
                        0,
                        251
                    )
                }
                app.text.J()
            } else {
                p2.v(-2044542810)
                TestHomeEmpty(onViewAllClick, p2, 0xe and (changed shr 21))
                app.text.J()
            }
            // The dimen_24_dp gap is added in both branches, so spacing below the section never
            // changes.
            cd.a_2.a(DimenRes.dimen_24_dp, p2, companion, p2)
        }
    }
}
