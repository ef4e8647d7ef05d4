/*
 * Shows a full-screen notice that the parent view is unavailable for the current course. It offers
 * a single button, and that button's click goes to the callback the caller supplies. The screen
 * holds no state. An icon, a title, a subtitle and the button are stacked in one centred column
 * over a light background, and all text comes from string resources.
 */
package com.beltavik.myaakashapp.parent.activities.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.theme.txt_14_Bold
import com.beltavik.commonutils.theme.txt_16_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.ButtonWrapWidth

import com.beltavik.myaakashapp.R.color as ColorRes
import com.beltavik.myaakashapp.R.drawable as DrawableIds
import com.beltavik.myaakashapp.R.string as StringResourceIds

@Composable
fun ParentViewNotAvailable(
    onSwitchToStudentViewClick: () -> Unit
) {
    // The Box fills the whole screen and centres its only child, so the column sits in the middle
    // vertically while the Box paints the page background.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = ColorRes.color_f7f8fa)), contentAlignment = Alignment.Center
    ) {
        // Top arrangement only packs the children from the column's top edge. The whole group is
        // centred vertically by the enclosing Box.
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
            Image(
                painter = painterResource(id = DrawableIds.ic_parent_view_defult),
                contentDescription = "Icon"
            )
            // The title gets 24 dp of top padding to separate it from the image. The subtitle
            // below gets only 4 dp, so the two texts read as one block.
            Text(
                text = stringResource(id = StringResourceIds.parent_view_not_available_for_this_course),
                style = txt_16_Bold,
                modifier = Modifier.padding(top = Dimensions.DP_24),
                color = colorResource(id = ColorRes.color_262626)
            )
            Text(
                text = stringResource(id = StringResourceIds.you_are_requested_to_continue_as_student),
                style = txt_12_Medium,
                modifier = Modifier.padding(top = Dimensions.DP_4),
                color = colorResource(id = ColorRes.color_757575)
            )
            Spacer(modifier = Modifier.height(Dimensions.DP_15))
            // This button is the only interactive element and calls onSwitchToStudentViewClick
            // directly, so any navigation or profile switch is up to the caller.
            ButtonWrapWidth(
                text = stringResource(id = StringResourceIds.switch_to_student_profile),
                style = txt_14_Bold,
                onClick = onSwitchToStudentViewClick,
                paddingHorizontal = Dimensions.DP_20,
                paddingVertical = Dimensions.DP_10
            )
        }
    }
}
