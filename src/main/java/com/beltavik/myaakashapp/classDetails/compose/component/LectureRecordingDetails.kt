/*
 * Shows a lecture's follow-up material as a column with up to two sections: a classroom recording
 * link and a bordered notes card. Each section appears only when the first video or first ebook in
 * the lecture's asset details has a non-blank URL. The composable never uses the URLs itself. Taps
 * go through throttleClick to onRecordingClick or onNotesClick, so the caller decides what
 * happens. If neither URL is present, the column is emitted with no children.
 */
package com.beltavik.myaakashapp.classDetails.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources5.ColorRes
import app.resources5.DrawableIds
import app.resources5.StringResourceIds
import com.beltavik.commonutils.theme.TXT_12_Regular
import com.beltavik.commonutils.theme.Txt_12_Semi_Bold
import com.beltavik.commonutils.theme.Txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.throttleClick
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.calendarClasses.LectureContentResponse.LectureContent

/**
 * The caller's modifier reaches only the outer Column. Every inner element starts from a fresh
 * Modifier, so outer padding or size settings are not passed down.
 */
@Composable
fun LectureRecordingDetails(
    modifier: Modifier = Modifier,
    lectureContent: LectureContent,
    dateString: String,
    onRecordingClick: () -> Unit,
    onNotesClick: () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        lectureContent.title

        // -- Safe accessors to avoid crashes when assetDetails or nested lists are null
        val recordingUrl = lectureContent.assetDetails?.videos?.getOrNull(0)?.url
        // Only the first list entry is checked. An empty list gives null through getOrNull, and a
        // null or blank URL hides the whole section, label included.
        val notesUrl = lectureContent.assetDetails?.ebooks?.getOrNull(0)?.url

        // --- Classroom Recording Section ---
        if (!recordingUrl.isNullOrBlank()) {
            Text(
                text = stringResource(StringResourceIds.classroom_recording),
                color = colorResource(id = ColorRes.color_757575),
                style = TXT_12_Regular
            )
            Spacer(modifier = Modifier.height(Dimensions.DP_6))
            // ad_recording_title is formatted with dateString, so the resource needs one format
            // argument. Only this line is tappable, not the grey label above it.
            Text(
                text = stringResource(StringResourceIds.ad_recording_title, dateString),
                modifier = Modifier.throttleClick { onRecordingClick() },
                color = colorResource(id = ColorRes.color_00B0F5),
                style = Txt_12_Semi_Bold
            )
            // The 20dp gap is emitted whenever the recording section shows, even if no notes
            // section follows it.
            Spacer(modifier = Modifier.height(Dimensions.DP_20))
        }

        // --- Notes Section ---
        if (!notesUrl.isNullOrBlank()) {
            Text(
                text = stringResource(StringResourceIds.notes),
                color = colorResource(id = ColorRes.color_757575),
                style = TXT_12_Regular
            )
            Spacer(modifier = Modifier.height(Dimensions.DP_6))

            // throttleClick comes before border and padding, so the tap target covers the full
            // bordered box, including its 15dp inner padding.
            Row(
                modifier = Modifier
                    .throttleClick { onNotesClick() }
                    .border(
                        Dimensions.DP_1,
                        colorResource(id = ColorRes.color_EDEDED),
                        RoundedCornerShape(Dimensions.DP_8)
                    )
                    .padding(Dimensions.DP_15),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = DrawableIds.ic_notepad_red),
                    contentDescription = ""
                )
                Spacer(modifier = Modifier.width(Dimensions.DP_10))
                // The notes title is built with the same dateString as the recording title, and
                // tapping here reaches onNotesClick only through the enclosing Row.
                Text(
                    text = stringResource(StringResourceIds.ad_notes_title, dateString),
                    color = colorResource(id = ColorRes.color_0F0F0F),
                    style = Txt_14_Semi_Bold
                )
            }
        }
    }
}
