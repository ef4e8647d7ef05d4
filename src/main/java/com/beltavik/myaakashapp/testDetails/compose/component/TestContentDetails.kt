/*
 * Shows one numbered subject of a test with a View/Hide toggle that expands or collapses a
 * bulleted list of its chapter titles, followed by a divider. TestContentDetails keeps the
 * expanded flag in remembered local state, and for each child of the SubjectDetails it calls
 * TestContentChapterText. That function draws a bullet and the chapter title side by side. Because
 * the flag uses remember rather than rememberSaveable, it resets when the entry leaves composition
 * or the activity is recreated.
 */
package com.beltavik.myaakashapp.testDetails.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.theme.txt_14_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.testSection.SubjectDetails
import resources.R

@Composable
fun TestContentChapterText(text: String?) {
    // The bullet is followed by two tab characters to leave a gap before the title. It is rebuilt
    // on every recomposition.
    val bulletPoint = AnnotatedString.Builder().apply {
        append('\u2022')
        append("\t\t")
    }.toAnnotatedString()
    Row(
        modifier = Modifier
            .padding(
                start = Dimensions.DP_20,
                top = Dimensions.DP_8,
                end = Dimensions.DP_20
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // The bullet is a separate Text, top-aligned in the Row. As a result, wrapped lines of a
        // long chapter title stay indented under the title start rather than under the bullet.
        Text(
            text = bulletPoint,
            style = txt_12_Medium,
            color = colorResource(id = R.color.color_545454),
            lineHeight = Dimensions.SP_14
        )
        Text(
            text = text.orEmpty(),
            style = txt_12_Medium,
            lineHeight = Dimensions.SP_16,
            color = colorResource(id = R.color.color_545454),
            modifier = Modifier
                .weight(1f)
        )
    }

}

@Composable
fun TestContentDetails(index: Int, details: SubjectDetails?) {
    // The flag starts as true, so chapters are visible on first display. Each entry toggles
    // independently because every call holds its own state.
    val (isChildrenVisible, setChildrenVisible) = remember { mutableStateOf(true) }
    // The number is one-based and padded to two digits. For example, index 0 gives "01" and index
    // 9 gives "10". Index 99 gives "100", since the padding only sets a minimum width.
    val number = String.format("%02d", index + 1)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = Dimensions.DP_10,
                start = Dimensions.DP_20,
                end = Dimensions.DP_20,
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimensions.DP_2),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "$number. ",
                style = txt_14_Medium,
                color = colorResource(id = R.color.color_333333),
                lineHeight = Dimensions.SP_16,
            )
            Text(
                text = details?.title.orEmpty(),
                style = txt_14_Medium,
                color = colorResource(id = R.color.color_333333),
                modifier = Modifier
                    .weight(1f),
                lineHeight = Dimensions.SP_20
            )
            // The label reads hide while expanded and view while collapsed. A tap flips the state,
            // which recomposes both this label and the chapter list below.
            Text(
                text = stringResource(id = if (isChildrenVisible) R.string.hide else R.string.view),
                modifier = Modifier
                    .clickable { setChildrenVisible(!isChildrenVisible) },
                style = txt_12_Medium,
                color = colorResource(id = R.color.color_00B0F5),
                lineHeight = Dimensions.SP_14,
                textDecoration = TextDecoration.Underline
            )
        }
        if (isChildrenVisible) {
            // Nothing is listed when details, its children, or the children list is null or empty,
            // even while expanded.
            details?.children?.let {
                it.forEach { chapter ->
                    TestContentChapterText(text = chapter.title)
                }
            }
        }
        // The divider is drawn in both states, so collapsed entries are still separated.
        Divider(
            thickness = Dimensions.DP_1,
            modifier = Modifier.padding(top = Dimensions.DP_12),
            color = colorResource(id = R.color.color_f5f5f5)
        )
    }
}
