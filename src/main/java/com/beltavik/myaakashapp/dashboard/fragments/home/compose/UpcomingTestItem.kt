package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import a1.o0_2
import a1.w1_2
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.k_2
import androidx.compose.ui.c_2
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestRedirection
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.UpcomingTestCardKt
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.UpcomingTestCardType
import q0.a_2

class UpcomingTestItem(
    private val tests: List<TestLocalData?>,
    private val lockedState: o0_2<Boolean>,
    private val onTestClick: Function2<TestLocalData, TestRedirection, Unit>,
    position: Int,
    private val userState: w1_2<LoginUserLocalData?>
) : Function4<a_2, Int, androidx.compose.runtime.a_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        itemScope: a_2,
        index: Int,
        composer: androidx.compose.runtime.a_2,
        changed: Int
    ) {
        // When the caller left the itemScope bits (0xe) empty, they are filled with 4 or 2 from
        // composer.K. The index bits (0x70) are filled the same way with 32 or 16.
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.K(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.d(index)) 32 else 16
        }
        // 146 is 2 + 16 + 128, the low flag of each argument slot.
        if ((dirty and 0x2db) == 146 && composer.i()) {
            composer.F()
        } else {
            val test = tests[index]
            // A null entry still occupies an index but emits nothing.
            if (test != null) {
                val dimensions = Dimensions.INSTANCE
                val cardModifier = k_2.p(
                    PaddingKt.j(c_2.a_2, 0.0f, 0.0f, dimensions.getDP_12_D9Ej5fM(), 0.0f, 11),
                    dimensions.getDP_228_D9Ej5fM()
                )
                val type = UpcomingTestCardType.HOME
                val loginUserData = unwrapLoginUser(userState)
                val is40_80 = loginUserData != null && loginUserData.is40_80Persona()
                // Remembers the click handler while its inputs stay the same
                composer.v(511388516)
                // The handler is rebuilt when lockedState or onTestClick changes, or when no value
                // has been stored yet.
                val inputsChanged = composer.K(lockedState) or composer.K(onTestClick)
                var clickHandler = composer.w()
                if (inputsChanged || clickHandler == androidx.compose.runtime.a_2.a_3.a) {
                    clickHandler = TestClickHandler(onTestClick, lockedState)
                    composer.p(clickHandler)
                }
                composer.J()
                // The cast holds because this slot is only ever set to a TestClickHandler. The
                // 40_80 flag decides the persona variant passed to the card.
                UpcomingTestCardKt.UpcomingTestCard(
                    test,
                    cardModifier,
                    type,
                    is40_80,
                    clickHandler as Function2<TestLocalData, TestRedirection, Unit>,
                    composer,
                    392
                )
            }
        }
    }
}
