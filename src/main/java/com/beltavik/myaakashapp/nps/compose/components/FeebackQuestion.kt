/*
 * Renders one survey question as a small grey label "Ques" plus the caller's number, a small
 * spacer, then the question text in a larger semi-bold dark style, all start-aligned in a plain
 * Column with no state.
 */
package com.beltavik.myaakashapp.nps.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.theme.txt_16_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import resources.R

@Composable
internal fun FeedbackQuestion(index: Int, questionText: String) {
    Column {
        // The number is shown exactly as passed, so index 0 reads "Ques 0"; callers decide whether
        // to count from one.
        Text(
            text = "Ques $index",
            style = txt_12_Medium,
            color = colorResource(R.color.color_757575),
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.height(Dimensions.DP_4))
        Text(
            text = questionText,
            style = txt_16_Semi_Bold,
            lineHeight = Dimensions.SP_21,
            color = colorResource(R.color.color_0F0F0F),
            textAlign = TextAlign.Start
        )
    }
}
