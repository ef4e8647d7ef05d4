/*
 * Shows one rating question as a heading, a 15dp gap and a labelled star bar. They are emitted
 * without a container of their own, so the layout the caller places them in arranges them.
 */
package com.beltavik.myaakashapp.nps.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.dashboard.Question
import com.beltavik.myaakashapp.common.composeComponent.RatingBarView

@Composable
fun SingleRatingQuestion(
    question: Question, rating: Int,
    onComplete: (Int) -> Unit,
) {
    FeedbackQuestion(
        question.sequence ?: 0,
        question.text?.default ?: ""
    )
    Spacer(
        modifier = Modifier.height(Dimensions.DP_15)
    )
    // The bar shows the rating argument and passes each change to onComplete, so the new count
    // appears only once the caller passes it back.
    RatingBarView(
        filledCount = rating,
        enabled = true,
        starSize = Dimensions.DP_35,
        spacing = Dimensions.DP_20,
        showLabels = true,
        onRatingChange = { ratingFromView ->
            onComplete.invoke(ratingFromView)
        }
    )
}
