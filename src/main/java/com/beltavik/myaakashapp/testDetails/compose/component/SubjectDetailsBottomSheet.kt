/*
 * Builds a syllabus sheet: a close icon above a white panel whose top corners are rounded, holding
 * a header with the subject name and an optional all-chapters tag, then a scrollable list with one
 * row per subject detail. Closing is left to the caller through onCloseClick, and the only state
 * held here is the list's remembered scroll position.
 */
package com.beltavik.myaakashapp.testDetails.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.beltavik.commonutils.theme.Txt_16_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.throttleClick
import com.beltavik.datalib.models.testSection.SubjectDetails
import com.beltavik.datalib.models.testSection.Syllabus

import resources.R
import com.beltavik.myaakashapp.testDetails.compose.component.TestStatusChips as TestStatusTag
import com.beltavik.myaakashapp.testDetails.compose.component.TestContentDetails as SubjectDetailsRow

@Composable
fun SubjectDetailsBottomSheet(syllabus: Syllabus?,syllabusDetails: List<SubjectDetails> ,onCloseClick: () -> Unit) {

    Column(
        modifier = Modifier
    ) {
        // Padding comes before size and throttleClick, so the icon sits 80dp down and 13dp in from
        // the end while the clickable area covers only the 24dp icon.
        Image(
            painter = painterResource(R.drawable.ic_cross_bg_white),
            contentDescription = null,
            modifier = Modifier
                .align(alignment = Alignment.End)
                .padding(
                    top = Dimensions.DP_80,
                    end = Dimensions.DP_13
                )
                .size(Dimensions.DP_24)
                .throttleClick {
                    onCloseClick()
                }
        )
        // Only the top corners are rounded, leaving the bottom edge square.
        Surface(
            modifier = Modifier
                .padding(top = Dimensions.DP_6)
                .wrapContentHeight(),
            shape = RoundedCornerShape(
                topStart = Dimensions.DP_8,
                topEnd = Dimensions.DP_8
            ),
            color = colorResource(R.color.white)
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimensions.DP_20, Dimensions.DP_24),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // If syllabus or its subject is null, the template prints the word null before
                    // " syllabus", since Kotlin string templates render null as text.
                    Text(
                        text = "${syllabus?.subject} syllabus",
                        style = Txt_16_Semi_Bold,
                        color = colorResource(R.color.color_262626),
                        lineHeight = Dimensions.SP_24
                    )
                    syllabus?.let {
                        // Comparing with true shows the tag only for an exact true; false or null
                        // leaves the title alone.
                        if (it.allChapters == true) {
                            TestStatusTag(stringResource(R.string.all_chapters))
                        }
                    }
                }

                // A plain scrolling Column composes every row at once rather than lazily.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState())
                ) {
                    // repeat yields indices 0 until size, so each row gets its position and
                    // matching item; an empty list renders no rows while the header still shows.
                    repeat(syllabusDetails.size) {
                        SubjectDetailsRow(it, syllabusDetails[it])
                    }
                }
            }
        }
    }

}
