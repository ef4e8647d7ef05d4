package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.layout.k_2
import androidx.compose.ui.c_2
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.TestScoreCard
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.TestScoreCardType
import kotlin.jvm.internal.Lambda
import p0.c0_2
import q0.a_2

/**
 * Shows a single score card of type DIAGNOSTIC, followed by a DP_20 spacer.
 */
internal class TestScoreSection(
    changed: Int,
    val onTypeSelected: (TestScoreCardType) -> Unit
) : Lambda<Unit>(3), Function3<a_2, androidx.compose.runtime.a_2, Int, Unit> {
    override fun invoke(
        p1: a_2,
        p2: androidx.compose.runtime.a_2,
        p3: Int
    ) {
        if ((p3 and 0x51) == 16 && p2.i()) {
            app.text.F()
        } else {
            val type = TestScoreCardType.DIAGNOSTIC
            // Remembers the click handler for as long as onTypeSelected is unchanged
            p2.v(1157296644)
            val onSelect = onTypeSelected
            val invalid = app.text.K(onSelect)
            var onClick = p2.w()
            // The handler is rebuilt only when onTypeSelected changes, so TestScoreCard gets the
            // same lambda across recompositions.
            if (invalid || onClick == androidx.compose.runtime.a_2.a_3.a) {
                onClick = DiagnosticScoreClick(onSelect)
                p2.p(onClick)
            }
            app.text.J()
            TestScoreCard(
                type,
                false,
                onClick as Function0<Unit>,
                p2,
                54
            )
            // This fixed DP_20 gap sits below the card.
            c0_2.a(k_2.h(c_2.a_2.b, Dimensions.DP_20), p2)
        }
    }
}
