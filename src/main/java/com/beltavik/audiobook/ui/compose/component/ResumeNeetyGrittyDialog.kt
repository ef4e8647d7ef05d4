/*
 * Shows a modal dialog with a title, a description and two side-by-side buttons, and hands every
 * outcome back to the caller through three callbacks. A dismiss request from the dialog window
 * goes to onDismiss, the left outlined button calls onResume and the right filled button calls
 * onRestart. The dialog keeps no state of its own, so whether it stays on screen after any
 * callback depends only on whether the caller keeps composing it.
 */
package com.beltavik.audiobook.ui.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import com.beltavik.commonutils.theme.Txt_14_Medium as txt_14_Medium
import com.beltavik.commonutils.theme.Txt_16_Semi_Bold as txt_16_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.throttleClick
import res.R.color as ColorIds
import app.resources4.StringIds

/**
 * None of the three callbacks hides the dialog here, so each handler that should close it must
 * make the caller stop composing this function.
 */
@Composable
fun ResumeNeetyGrittyDialog(
    onDismiss: () -> Unit,
    onResume: () -> Unit,
    onRestart: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss
    ) {
        // Modifier order matters: the first padding is an outer margin around the card, clip then
        // rounds the corners so the background fills only the rounded shape, and the last padding
        // insets the content inside that background.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = Dimensions.DP_18
                )
                .clip(RoundedCornerShape(Dimensions.DP_10))
                .background(MaterialTheme.colors.background)
                .padding(
                    horizontal = Dimensions.DP_20,
                    vertical = Dimensions.DP_25
                )
        ) {
            Text(
                text = stringResource(StringIds.resume_neety_gritty),
                style = txt_16_Semi_Bold,
                color = colorResource(ColorIds.text_color_black)
            )

            Spacer(modifier = Modifier.height(Dimensions.DP_12))

            Text(
                text = stringResource(id = StringIds.resume_neety_gritty_description),
                style = txt_14_Medium,
                color = colorResource(ColorIds.color_757575)
            )

            Spacer(modifier = Modifier.height(Dimensions.DP_20))

            // Unweighted children are measured first, so the spacer takes a tenth of the row and
            // the two 0.45 weights split the rest equally; on a 300dp row the spacer is 30dp and
            // each button is 135dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                Surface(
                    modifier = Modifier.weight(0.45f).throttleClick {
                        onResume()
                    },
                    shape = RoundedCornerShape(Dimensions.DP_8),
                    border = BorderStroke(
                        width = Dimensions.DP_2,
                        color = colorResource(id = ColorIds.color_00B0F5)
                    ),
                    content = {
                        Text(
                            text = stringResource(id = StringIds.resume),
                            modifier = Modifier
                                .padding(horizontal = Dimensions.DP_15, vertical = Dimensions.DP_5),
                            style = txt_14_Medium
                        )
                    }
                )

                Spacer(modifier = Modifier.fillMaxWidth(fraction = 0.1f))

                // Unlike the resume button, this one has a solid fill colour and no border, which
                // sets the two choices apart visually.
                Surface(
                    modifier = Modifier.weight(0.45f).throttleClick {
                        onRestart()
                    },
                    shape = RoundedCornerShape(Dimensions.DP_8),
                    color = colorResource(id = ColorIds.blue_00b0f5),
                    content = {
                        Text(
                            text = stringResource(id = StringIds.restart),
                            modifier = Modifier
                                .padding(horizontal = Dimensions.DP_15, vertical = Dimensions.DP_5),
                            style = txt_14_Medium
                        )
                    }
                )
            }
        }
    }
}
