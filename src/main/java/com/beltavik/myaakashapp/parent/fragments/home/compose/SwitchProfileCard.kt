/*
 * Renders a full-width card row for switching between the student and parent profiles, with an
 * icon, a prompt and a small arrow button. A single isStudent flag picks both the drawable and the
 * prompt string, so the two always match. Only the button forwards taps to onClick; the card
 * itself is not clickable. Both parameters have defaults, which lets the preview render the
 * student variant with a no-op action.
 */
package com.beltavik.myaakashapp.parent.fragments.home.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.beltavik.commonutils.theme.Txt_12_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.R

@Preview
@Composable
fun SwitchProfileCard(
    onClick: () -> Unit = {},
    isStudent: Boolean = true
) {
    Card(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(
                start = Dimensions.DP_4,
                top = Dimensions.DP_12,
                end = Dimensions.DP_12,
                bottom = Dimensions.DP_12
            )
        ) {
            // The icon keeps its drawable's intrinsic size because no size modifier is set.
            Image(
                painter = painterResource(
                    if (isStudent) R.drawable.ic_switch_student_profile else R.drawable.ic_switch_parent_profile
                ),
                contentDescription = "Icon"
            )
            Text(
                text = if (isStudent) {
                    stringResource(R.string.student_switch_profile)
                } else {
                    stringResource(R.string.parent_switch_profile)
                },
                modifier = Modifier.padding(start = Dimensions.DP_6, end = Dimensions.DP_2),
                color = colorResource(R.color.color_757575),
                style = Txt_12_Medium
            )
            // The weighted spacer takes all leftover row width, which pushes the button to the end
            // edge however long the prompt text is.
            Spacer(Modifier.weight(1f))
            // The fixed 24 by 75 dp size with 11 dp horizontal content padding leaves room only
            // for the arrow icon inside the bordered button.
            Button(
                onClick = { onClick() },
                modifier = Modifier.height(Dimensions.DP_24).width(Dimensions.DP_75),
                shape = RoundedCornerShape(Dimensions.DP_4),
                border = BorderStroke(Dimensions.DP_1, colorResource(R.color.blue_00b0f5)),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.color_FBF8E6)),
                contentPadding = PaddingValues(horizontal = Dimensions.DP_11)
            ) {
                // With contentDescription null, accessibility services treat the arrow as
                // decorative, so the button has no spoken label of its own.
                Icon(
                    Icons.Filled.KeyboardArrowRight,
                    contentDescription = null
                )
            }
        }
    }
}
