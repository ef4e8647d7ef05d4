/*
 * Shows a one-time notification-reminder dialog with a close icon, an illustration, a header, a
 * description and a call-to-action button. Visibility lives in a remembered boolean that starts
 * true, so the dialog appears as soon as the composable enters composition. Each of the three
 * closing paths (system dismiss request, close icon, call-to-action) sets that flag to false and
 * then calls onDismiss. Only the call-to-action path also calls onCtaClick, and it does so last.
 * Once the flag is false nothing is drawn until the composable leaves composition and is
 * remembered afresh.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.beltavik.myaakashapp.R as ResourceIds
import com.beltavik.commonutils.theme.Txt_14_Medium
import com.beltavik.commonutils.theme.Txt_16_Bold
import com.beltavik.commonutils.theme.Txt_20_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.throttleClick

@Composable
internal fun NotificationReminder(
    onCtaClick : () -> Unit,
    onDismiss : () -> Unit) {
    // The state is held here rather than passed in, so the caller cannot reopen the dialog. It
    // only hears about closing through the callbacks.
    val showDialog = remember { mutableStateOf(true) }

    // When the flag is false this composable emits nothing, and the Dialog window is removed.
    if (showDialog.value) {
        // onDismissRequest fires for a back press or a tap outside the dialog. It follows the same
        // flag-then-callback order as the close icon.
        Dialog(
            onDismissRequest = {
                showDialog.value = false
                onDismiss()
            }
        ) {
            // fillMaxWidth here is bounded by the Dialog's default platform width, not by the
            // screen edge.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(Dimensions.DP_24)
            ) {
                // Padding is applied before fillMaxWidth, so all children sit 16dp inside the
                // rounded surface.
                Column( modifier = Modifier
                    .padding(Dimensions.DP_16)
                    .fillMaxWidth(),) {
                    // Close button
                    Image(
                        painter = painterResource(id = ResourceIds.drawable.ic_cross_grey),
                        contentDescription = null,
                        modifier = Modifier
                            .size(Dimensions.DP_20)
                            .padding(Dimensions.DP_4)
                            .align(Alignment.End)
                            .throttleClick {
                                // The flag is cleared before onDismiss runs. If the callback also
                                // hides this composable, the dialog is already gone from this
                                // composition.
                                showDialog.value = false
                                onDismiss()
                            },
                        colorFilter = ColorFilter.tint(colorResource(id = ResourceIds.color.color_757575))
                    )
                    // This column's extra 4dp of horizontal padding stacks on the outer 16dp, so
                    // the content sits 20dp in from each side. The header's 36dp padding then puts
                    // its text 56dp from each surface edge.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = Dimensions.DP_4)
                    ) {
                        Image(
                            painter = painterResource(id = ResourceIds.drawable.ic_notification_reminder),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .wrapContentSize()
                        )
                        // The 30dp gaps above and below the text block separate the illustration
                        // and the button from the copy.
                        Spacer(Modifier.height(Dimensions.DP_30))
                        // The explicit lineHeight overrides the one carried by the copied style,
                        // and it applies only to this header.
                        Text(
                            text = stringResource(id = ResourceIds.string.notification_reminder_header),
                            modifier = Modifier
                                .padding(horizontal = Dimensions.DP_36)
                                .align(Alignment.CenterHorizontally),
                            color = colorResource(id = ResourceIds.color.text_color_black_1),
                            textAlign = TextAlign.Center,
                            lineHeight = 24.76.sp,
                            style = Txt_20_Bold.copy()
                        )
                        Text(
                            text = stringResource(id = ResourceIds.string.notification_reminder_description),
                            modifier = Modifier
                                .padding(top = Dimensions.DP_15)
                                .align(Alignment.CenterHorizontally),
                            color = colorResource(id = ResourceIds.color.text_color_black_2),
                            textAlign = TextAlign.Center,
                            lineHeight = 19.6.sp,
                            style = Txt_14_Medium
                        )
                        // Keeps the button 30dp below the description, matching the gap above the
                        // header.
                        Spacer(Modifier.height(Dimensions.DP_30))
                        // Call-to-action button: closes the dialog, then runs the CTA
                        Surface(
                            modifier = Modifier
                                .clip(RoundedCornerShape(Dimensions.DP_8))
                                .clickable(enabled = true) {
                                    // onDismiss runs before onCtaClick, so a caller that treats
                                    // onDismiss as "declined" will also see it when the user
                                    // accepts.
                                    showDialog.value = false
                                    onDismiss()
                                    // onCtaClick comes last, after the dialog state is cleared.
                                    // Any screen it opens therefore starts with the reminder
                                    // already closed.
                                    onCtaClick()
                                }
                                .fillMaxWidth(),
                            color = colorResource(id = ResourceIds.color.color_00b0f5)
                        ) {
                            Text(
                                text = stringResource(id = ResourceIds.string.notification_reminder_button),
                                modifier = Modifier
                                    .padding(vertical = Dimensions.DP_12)
                                    .align(Alignment.CenterHorizontally),
                                color = colorResource(id = ResourceIds.color.text_color_white),
                                textAlign = TextAlign.Center,
                                lineHeight = 19.81.sp,
                                style = Txt_16_Bold
                            )
                        }
                        // Adds 15dp under the button on top of the outer column's 16dp bottom
                        // padding.
                        Spacer(Modifier.height(Dimensions.DP_15))
                    }
                }
            }
        }
    }
}
