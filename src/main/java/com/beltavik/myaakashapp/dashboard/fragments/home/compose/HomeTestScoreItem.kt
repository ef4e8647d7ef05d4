/*
 * Shows the mock test score card with a DP_20 spacer below it, but only when the live test data
 * enables it. The card's click is a remembered HomeMockCardClick, so a tap reports
 * TestScoreCardType.MOCK to onCardClick. Because liveTest is read inside the composable, a new
 * value in the State makes the item show, hide or update the card.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.testSection.LiveTestListLocal
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.TestScoreCard
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.TestScoreCardType

internal class HomeTestScoreItem(
    val onCardClick: (TestScoreCardType) -> Unit,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    val liveTest: State<LiveTestListLocal?>
) {
    @Composable
    operator fun invoke(itemsIndexed: LazyItemScope) {
        val testLocalData = liveTest.unwrapLiveTestlist()
        // A null unwrapped value or a null flag hides both the card and the spacer.
        val showTest = testLocalData?.showMockTestCard == true
        if (showTest) {
            // This flag is read straight from liveTest.value rather than from the unwrapped data,
            // and a null value or flag means false.
            val showUpdateFlag = liveTest.value?.updatedMockHealthCard == true
            // Rebuilds the handler only when onCardClick changes. Otherwise TestScoreCard gets
            // the same instance on every recomposition.
            val onClick = remember(onCardClick) { HomeMockCardClick(onCardClick) }
            TestScoreCard(TestScoreCardType.MOCK, showUpdateFlag, onClick)
            // The spacer is added only together with the card, so a hidden card leaves no gap.
            Spacer(Modifier.height(Dimensions.DP_20))
        }
    }
}
