/*
 * Renders one upcoming test card for a lazy-row index. It reads the persona from userState and
 * wraps onTestClick in a remembered TestClickHandler, so locked tests update lockedState instead
 * of opening.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestRedirection
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.UpcomingTestCard
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.UpcomingTestCardType

/** The item of an items(count) call over tests, hence the index. */
class UpcomingTestItem(
    private val tests: List<TestLocalData?>,
    private val lockedState: MutableState<Boolean>,
    private val onTestClick: Function2<TestLocalData, TestRedirection, Unit>,
    position: Int,
    private val userState: State<LoginUserLocalData?>
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index comes from items(tests.size), so it is in range; a null entry emits nothing,
        // leaving no card and no end gap.
        val test = tests[index]
        if (test != null) {
            val dimensions = Dimensions
            // Padding is applied before width, so the DP_12 gap sits outside the DP_228 card
            // width, making each slot DP_228 plus DP_12 wide.
            val cardModifier = Modifier.padding(end = dimensions.DP_12).width(dimensions.DP_228)
            val type = UpcomingTestCardType.HOME
            val loginUserData = userState.unwrapLoginUser()
            // No user data counts as not 40_80, so the card gets false until a logged-in user with
            // that persona is present.
            val is40_80 = loginUserData != null && loginUserData.is40_80Persona()
            // The handler is rebuilt when lockedState or onTestClick changes. The 40_80 flag
            // decides the persona variant passed to the card.
            val clickHandler = remember(lockedState, onTestClick) { TestClickHandler(onTestClick, lockedState) }
            UpcomingTestCard(test, cardModifier, type, is40_80, clickHandler)
        }
    }
}
