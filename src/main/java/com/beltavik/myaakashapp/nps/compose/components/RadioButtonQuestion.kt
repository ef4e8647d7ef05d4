/*
 * Renders a single-choice question as a heading and a list of radio options, with 15dp after the
 * heading and 20dp after each option. Tapping an option builds a new NpsRequestListItem with the
 * question id and that one option id, then hands it to onOptionSelected, so the caller holds the
 * response.
 */
package com.beltavik.myaakashapp.nps.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.dashboard.NpsRequestListItem
import com.beltavik.datalib.models.dashboard.Question

@Composable
fun RadioButtonQuestion(
    question: Question, responseIdMapper: NpsRequestListItem?,
    onOptionSelected: (NpsRequestListItem) -> Unit
) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        FeedbackQuestion(
            question.sequence ?: 0,
            question.text?.default ?: ""
        )
        Spacer(modifier = Modifier.height(Dimensions.DP_15))
        question.questionOptionsList?.forEachIndexed { _, options ->
            // Options without an id are not shown
            if (!options.id.isNullOrBlank()) {
                // Only the first stored option id decides selection; a null response or null
                // options list leaves every option unselected.
                val selectedResponseText = responseIdMapper?.options?.get(0)
                RadioButtonOption(
                    options.text ?: "",
                    selectedResponseText == options.id,
                    { onOptionSelected.invoke(NpsRequestListItem(question.id, null, null, listOf(options.id!!))) }
                )
                Spacer(modifier = Modifier.height(Dimensions.DP_20))
            }
        }
    }
}
