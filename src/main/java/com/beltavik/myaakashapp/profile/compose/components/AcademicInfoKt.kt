/*
 * Shows the academic section of the profile, one course at a time. The index of the selected
 * course is held in remembered state, and that state starts again at 0 whenever the course list
 * changes. When the count is anything other than exactly one, a row of numbered buttons sets that
 * index. The selected course's fields fill labelled ProfileBox cells, and any missing value is
 * shown as an empty string. The service-request text at the bottom is hidden when the is40_80 flag
 * is set.
 */
package com.beltavik.myaakashapp.profile.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.Txt_14_COLOR_414141_Bold
import com.beltavik.datalib.models.profile.ProfileData
import com.drarorex.core.extensions.empty
import app.resources5.ColorRes
import com.beltavik.myaakashapp.R.dimen as DimenRes
import app.resources5.StringResourceIds

@Composable
fun AcademicInfo(
    is40_80: Boolean,
    profileData: ProfileData?,
    onServiceRequestClick: () -> Unit
) {
    // Keying remember on the course list resets the selection when new data arrives. Without the
    // key, picking course 3 and then receiving a two-course list would leave index 2 pointing at
    // nothing.
    val selectedIndex = remember(profileData?.courses) {
        mutableStateOf(0)
    }
    // If profileData is null, or the index has no course, course is null.
    val course = profileData?.courses?.getOrNull(selectedIndex.value)

    Text(
        text = stringResource(id = StringResourceIds.acad_info),
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = DimenRes._20sdp),
            vertical = dimensionResource(id = DimenRes._25sdp),
        ),
        style = Txt_14_COLOR_414141_Bold,
        color = colorResource(id = ColorRes.color_414141),
    )
    Column(
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(id = DimenRes._22sdp),
        ),
        modifier = Modifier.padding(horizontal = dimensionResource(id = DimenRes._20sdp)),
    ) {
        // The buttons appear for any size other than 1, including a null or empty list, where the
        // LazyRow simply gets no items. Profile only calls this composable with a non-empty list,
        // so in practice the buttons show for two or more courses.
        if(profileData?.courses?.size != 1) {
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(id = DimenRes._14sdp),
                ),
            ) {
                profileData?.courses?.size?.let {
                    // Labels are 1-based, so index 0 becomes course_number formatted with 1.
                    // Tapping a button writes its index to the state, which recomposes this
                    // section with that course.
                    items(it, itemContent = { index ->
                        CourseButton(
                            stringResource(id = StringResourceIds.course_number, (index + 1)),
                            selectedIndex.value == index,
                            index,
                            {
                                selectedIndex.value = index
                            },
                        )
                    })
                }
            }
        }

        ProfileBox(
            stringResource(id = StringResourceIds.course_name),
            course?.name ?: String.empty(),
            Modifier
                .height(dimensionResource(id = DimenRes._84sdp)),
            2,
        )
        // IntrinsicSize.Max makes the row as tall as its taller child. fillMaxSize then stretches
        // both boxes to that height, and weight 1f splits the width evenly between them.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(id = DimenRes._8sdp),
            ),
        ) {
            ProfileBox(
                stringResource(id = StringResourceIds.branch_name),
                course?.branch ?: String.empty(), Modifier.fillMaxSize().weight(1f),
                2,
            )
            ProfileBox(
                stringResource(id = StringResourceIds.campus_id),
                course?.campusCode ?: String.empty(), Modifier.fillMaxSize().weight(1f),
            )
        }
        // This row has no intrinsic height, so its two boxes keep their own heights even though
        // they share the width equally.
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(id = DimenRes._8sdp),
            ),
        ) {
            ProfileBox(
                stringResource(id = StringResourceIds.stream),
                course?.stream ?: String.empty(),
                Modifier.weight(1f),
            )
            ProfileBox(
                stringResource(id = StringResourceIds.term),
                course?.term ?: String.empty(),
                Modifier.weight(1f),
            )
        }
        ProfileBox(
            stringResource(id = StringResourceIds.batch),
            // Drop the surrounding brackets of the list's text form
            course?.batches?.toString()
                ?.let { it.substring(1, it.length - 1) } ?: String.empty(),
            Modifier,
        )
        // is40_80 comes from the current user's persona check in Profile.
        if (!is40_80) {
            ProfileBottomText(
                Modifier.align(Alignment.CenterHorizontally),
                onServiceRequestClick,
            )
        }
    }
}
