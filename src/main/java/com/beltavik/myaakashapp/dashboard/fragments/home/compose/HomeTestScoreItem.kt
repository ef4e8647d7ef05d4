package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.testSection.LiveTestListLocal
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.TestScoreCard
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.TestScoreCardType
import p0.c0_2

internal class HomeTestScoreItem(
    val onCardClick: (TestScoreCardType) -> Unit,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    val liveTest: State<LiveTestListLocal?>
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemsIndexed: LazyItemScope,
        innerComposer: Composer,
        innerSkipped: Int
    ) {
        // Skips under the same 81/16 rule as the other home items.
        if ((innerSkipped and 81) == 16 && innerComposer.skipping) {
            innerComposer.skipToGroupEnd()
        } else {
            val testLocalData = unwrapLiveTestList(liveTest)
            // A null result or a null flag hides the card and its spacing.
            val showTest = testLocalData?.showMockTestCard == true
            if (showTest) {
                // Reads liveTest directly, so a null value means no update flag.
                val showUpdateFlag = liveTest.value?.updatedMockHealthCard == true
                // Click handler remembered against onCardClick
                innerComposer.startReplaceableGroup(1157296644)
                // Rebuilds the handler only when onCardClick changes or the slot is empty.
                // Otherwise TestScoreCard gets the same instance on every recomposition.
                val clickChanged = innerComposer.changed(onCardClick)
                var onClick = innerComposer.rememberedValue()
                if (clickChanged || onClick === Composer.Empty) {
                    onClick = HomeMockCardClick(onCardClick)
                    innerComposer.updateRememberedValue(onClick)
                }
                // Must pair with startReplaceableGroup above so the remembered slot stays in the
                // same position.
                innerComposer.endReplaceableGroup()
                TestScoreCard(
                    testScoreCardType = TestScoreCardType.MOCK,
                    showUpdateFlag = showUpdateFlag,
                    onCardClick = onClick as () -> Unit,
                    composer = innerComposer,
                    6
                )
                // Reached only when the mock card is shown.
                c0_2.a(Modifier.height(Dimensions.DP_20), innerComposer)
            }
        }
    }
}
