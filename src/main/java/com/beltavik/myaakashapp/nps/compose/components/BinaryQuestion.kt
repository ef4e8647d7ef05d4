/*
 * Draws one single-choice feedback question as a numbered heading from FeedbackQuestion followed
 * by a row of bordered, clickable option boxes. The current answer comes in as npsRequestListItem,
 * and only its first option id decides which boxes are highlighted. A click changes no local
 * state. It reports a new NpsRequestListItem through onResponseSelected, so the caller must pass
 * that item back in for the highlight to appear.
 */
package com.beltavik.myaakashapp.nps.compose.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.beltavik.commonutils.theme.txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.dashboard.NpsRequestListItem
import com.beltavik.datalib.models.dashboard.Question
import app.resources5.ColorRes

@Composable
fun BinaryQuestion(
	question: Question,
	npsRequestListItem: NpsRequestListItem?,
	onResponseSelected: (NpsRequestListItem) -> Unit
) {
	// A question without an id draws nothing, because every answer built below carries
	// question.id.
	if (question.id.isNullOrBlank()) {
		return
	}
	val selectedColor = colorResource(id = ColorRes.color_00b0f5)
	val unselectedColor = colorResource(id = ColorRes.color_b0b0b0)
	Column {
		// A missing sequence shows as 0, and missing default text shows as an empty string.
		FeedbackQuestion(question.sequence ?: 0, question.text?.default ?: "")
		Spacer(modifier = Modifier.height(Dimensions.DP_15))
		if (!question.questionOptionsList.isNullOrEmpty()) {
			Row {
				for (item in question.questionOptionsList!!) {
					// Rendering stops at the first option without an id
					if (item.id.isNullOrBlank()) {
						break
					}
					// The border and the text use the same test: for example, stored options ["b"]
					// highlight every box whose id is "b" and grey out the rest.
					Box(
						modifier = Modifier
							.border(
								width = Dimensions.DP_1,
								color = if (npsRequestListItem?.options?.get(0) == item.id) selectedColor else unselectedColor,
								shape = RoundedCornerShape(Dimensions.DP_4)
							)
							.clickable {
								// Each click replaces the whole answer with a one-element list
								// holding this option id, and the other two fields are null.
								// item.id is non-blank here because of the break above.
								onResponseSelected(
									NpsRequestListItem(question.id, null, null, listOf(item.id!!))
								)
							}
							.padding(horizontal = Dimensions.DP_24, vertical = Dimensions.DP_14)
					) {
						Text(
							text = item.text ?: "",
							color = if (npsRequestListItem?.options?.get(0) == item.id) selectedColor else unselectedColor,
							style = txt_14_Semi_Bold
						)
					}
					// A spacer also follows the last box, so the row ends with trailing space.
					Spacer(modifier = Modifier.width(Dimensions.DP_15))
				}
			}
		}
	}
}
