/*
 * Draws the resources card as one LazyColumn entry, inset _16sdp on each side, clipped to DP_8
 * rounded corners and spanning the remaining width, with a dimen_20_dp gap below. Taps reach the
 * constructor's callback through a ResumeClickAction that is remembered per callback.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.throttleClick
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.ViewMyResourcesCard
import androidx.compose.foundation.lazy.LazyItemScope
import com.beltavik.myaakashapp.R.dimen as DimenRes

/** LazyColumn resume card item. */
class ResumeCardItem(
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        // Modifier order matters here. Padding comes before clip and the click modifier, so the
        // rounded clip and the tap area cover only the inset card, not the side margins.
        ViewMyResourcesCard(
            Modifier
                .padding(
                    start = dimensionResource(DimenRes._16sdp),
                    end = dimensionResource(DimenRes._16sdp),
                )
                .clip(RoundedCornerShape(Dimensions.DP_8))
                .fillMaxWidth()
                .throttleClick(onClick = remember(onClick) { ResumeClickAction(onClick) }),
        )
        Spacer(modifier = Modifier.size(dimensionResource(DimenRes.dimen_20_dp)))
    }
}
