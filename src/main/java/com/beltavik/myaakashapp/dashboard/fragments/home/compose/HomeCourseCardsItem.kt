/*
 * Lays out the home course cards from the feature config state: a journey card always, and a
 * compact schedule card beside it when scheduled classes are enabled. Each card's click goes
 * through its own forwarding action, held by remember.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.State
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.featureConfig.FeatureConfigInfo
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.CourseOverViewCard
import com.beltavik.myaakashapp.utils.CourseCardType
import androidx.compose.foundation.lazy.LazyItemScope
import com.beltavik.myaakashapp.R.dimen as DimenRes

/** Course journey/schedule cards; the schedule card only shows when scheduled classes are enabled. */
class HomeCourseCardsItem(
    private val featureConfig: State<FeatureConfigInfo?>,
    private val onJourneyClick: () -> Unit,
    private val onScheduleClick: () -> Unit,
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        // Reading the state here makes the item recompose when the config changes. A null config,
        // features entry or scheduledClasses entry counts as disabled.
        val scheduleExists =
            featureConfig.value?.features?.scheduledClasses?.isEnabled == true
        // With the schedule on, the row gets _16sdp padding on each side. With it off, the padding
        // is dimen_0_dp and the lone, non-compact journey card spans the row.
        Row(
            modifier = Modifier.padding(
                horizontal = dimensionResource(if (scheduleExists) DimenRes._16sdp else DimenRes.dimen_0_dp),
            ),
        ) {
            // When both cards show, their equal weights split the width left after the DP_12
            // spacer evenly. When the journey card is alone, weight 1f gives it all the width.
            CourseOverViewCard(
                cardType = CourseCardType.JOURNEY,
                isCompact = scheduleExists,
                modifier = Modifier.weight(1f),
                onClick = remember(onJourneyClick) { HomeJourneyClickAction(onJourneyClick) },
            )
            if (scheduleExists) {
                Spacer(modifier = Modifier.width(Dimensions.DP_12))
                CourseOverViewCard(
                    cardType = CourseCardType.SCHEDULE,
                    isCompact = true,
                    modifier = Modifier.weight(1f),
                    onClick = remember(onScheduleClick) { HomeScheduleClickAction(onScheduleClick) },
                )
            }
        }
        // A DP_20 gap separates this row from the next list entry.
        Spacer(modifier = Modifier.height(Dimensions.DP_20))
    }
}
