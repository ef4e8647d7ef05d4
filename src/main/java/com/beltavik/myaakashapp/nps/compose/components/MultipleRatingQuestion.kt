/*
 * Renders a grouped rating question: the parent heading, then for each child question a label and
 * a star bar whose filled count is read from the responses map by the child's id. A star change
 * sends a ResponseSelected event with the child id and a new NpsRequestListItem that has only the
 * rating set. Nothing is stored here, so the bar shows the new count only after the caller updates
 * responses. Children with a null id are still drawn, but their changes emit no event.
 */
package com.beltavik.myaakashapp.nps.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.beltavik.commonutils.theme.Txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.dashboard.NpsRequestListItem
import com.beltavik.datalib.models.dashboard.Question
import com.beltavik.myaakashapp.common.composeComponent.RatingBarView
import npsui.NpsCsatUiEvent

@Composable
fun MultipleRatingQuestion(
    question: Question, responses: Map<String, NpsRequestListItem>,
    onEvent: (NpsCsatUiEvent) -> Unit
) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        // A missing sequence falls back to 0, and missing text falls back to an empty string.
        FeedbackQuestion(
            question.sequence ?: 0,
            question.text?.default ?: ""
        )

        Spacer(modifier = Modifier.height(Dimensions.DP_25))

        Column(
            horizontalAlignment = Alignment.Start
        ) {
            // One labelled rating bar per child question, pre-filled from the stored responses
            question.children?.forEach { children ->
                val ratingRes = responses[children?.id]
                // With no stored response, or one with a null rating, the bar starts at 0 stars; a
                // stored rating of 4 fills 4.
                val numberOfStars: Int = ratingRes?.rating ?: 0
                Text(
                    text = children?.text?.default ?: "",
                    style = Txt_14_Semi_Bold,
                    color = Color.Black,
                    lineHeight = Dimensions.SP_21
                )
                Spacer(modifier = Modifier.height(Dimensions.DP_12))
                // The lambda parameter ratingRes shadows the stored response above, so the event
                // carries the value reported by the bar, not the old rating.
                RatingBarView(
                    filledCount = numberOfStars,
                    enabled = true,
                    starSize = Dimensions.DP_35,
                    spacing = Dimensions.DP_20,
                    showLabels = false,
                    onRatingChange = { ratingRes ->
                        children?.id?.let { id ->
                            onEvent.invoke(
                                NpsCsatUiEvent.ResponseSelected(
                                    id,
                                    NpsRequestListItem(id, null, ratingRes, null)
                                )
                            )
                        }
                    }
                )
                Spacer(modifier = Modifier.height(Dimensions.DP_25))
            }
        }
    }
}
