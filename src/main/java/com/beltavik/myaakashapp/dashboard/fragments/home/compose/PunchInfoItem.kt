/*
 * Shows the day's punch details as one LazyColumn entry.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import com.beltavik.datalib.models.dashboard.DailyPunchData
import com.beltavik.myaakashapp.common.composeComponent.PunchInfoCard
import androidx.compose.foundation.lazy.LazyItemScope

/** LazyColumn daily punch card item. */
class PunchInfoItem(
    private val punchData: State<DailyPunchData?>,
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        // Reading the state here recomposes the card when the data changes. The item expects a
        // non-null value whenever it is composed.
        PunchInfoCard(punchData.value!!)
    }
}
