/*
 * A no-argument click action that always calls the callback with TestScoreCardType.MOCK.
 * HomeTestScoreItem remembers one instance per callback.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.TestScoreCardType

internal class HomeMockCardClick(
    val onMockCardClick: (TestScoreCardType) -> Unit
) : () -> Unit {
    override fun invoke() {
        onMockCardClick(TestScoreCardType.MOCK)
    }
}
