/*
 * Shows the diagnostic test score card followed by a fixed vertical gap as one lazy-list item. A
 * click on the card reaches onTypeSelected with the DIAGNOSTIC type through DiagnosticScoreClick.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.TestScoreCard
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.TestScoreCardType

internal class TestScoreSection(
    changed: Int,
    val onTypeSelected: (TestScoreCardType) -> Unit
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        val type = TestScoreCardType.DIAGNOSTIC
        // Keyed on onTypeSelected, the same handler object is reused across recompositions and is
        // rebuilt only when a different callback arrives.
        val onClick = remember(onTypeSelected) { DiagnosticScoreClick(onTypeSelected) }
        TestScoreCard(type, false, onClick)
        Spacer(Modifier.height(Dimensions.DP_20))
    }
}
