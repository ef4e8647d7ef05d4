/*
 * Shows a full-screen modal dialog with a centred white rounded card. The card holds an optional
 * close icon, a main icon, a title, a description and up to two buttons. A full-size Box behind
 * the card paints an optional black dim at dimAlpha. The platform dismiss request, the close icon
 * and the cancel button all call onDismissRequest; only the confirm button calls onConfirm. The
 * confirm button appears only when confirmText is non-null and non-blank, and the cancel button
 * only when showCancelButton is true.
 */
package com.beltavik.myaakashapp.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.beltavik.commonutils.theme.Txt_12_Medium
import com.beltavik.commonutils.theme.Txt_14_Bold
import com.beltavik.commonutils.theme.Txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.throttleClick
import com.beltavik.commonutils.utils.compose.component.ButtonWrapWidth
import com.beltavik.myaakashapp.common.composeComponent.ButtonWrapWidthBorder
import app.resources5.ColorRes
import app.resources5.DrawableIds
import app.resources5.StringResourceIds

/**
 * The cancelText default can call stringResource because default arguments are evaluated inside
 * this composable call. There is no separate cancel callback: cancelling is treated as dismissing.
 */
@Composable
fun CustomDialog(
    title: String,
    titleStyle: TextStyle = Txt_14_Semi_Bold,
    description: String,
    iconRes: Int,
    showCloseIcon: Boolean = true,
    dimBackground: Boolean = true,
    dimAlpha: Float = 0.3f,
    confirmText: String?,
    showCancelButton: Boolean = false,
    cancelText: String = stringResource(id = StringResourceIds.cancel),
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit = {},
) {
    Dialog(
        onDismissRequest = { onDismissRequest() },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // With the defaults, the backdrop is black at alpha 0.3. Setting dimBackground to false
        // leaves it transparent and ignores dimAlpha.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = if (dimBackground) Color.Black.copy(alpha = dimAlpha)
                    else Color.Transparent,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Padding comes before fillMaxWidth and background, so the white card is inset from
            // both sides and the inset strip keeps the backdrop colour.
            Box(
                modifier = Modifier
                    .padding(horizontal = Dimensions.DP_40)
                    .fillMaxWidth()
                    .background(
                        color = colorResource(id = ColorRes.white),
                        shape = RoundedCornerShape(Dimensions.DP_8),
                    ),
            ) {
                // The top padding shrinks when the close icon is shown, because the icon itself
                // takes up the top of the column.
                Column(
                    modifier = Modifier.padding(
                        start = Dimensions.DP_20,
                        top = if (showCloseIcon) Dimensions.DP_12 else Dimensions.DP_25,
                        end = Dimensions.DP_20,
                        bottom = Dimensions.DP_25,
                    ),
                ) {
                    if (showCloseIcon) {
                        // The offset moves only where the icon is drawn, not its layout slot. It
                        // shifts the icon right by DP_32 and up by DP_24 towards the card's
                        // corner, while the column still reserves its DP_25 height.
                        Image(
                            painter = painterResource(id = DrawableIds.ic_cross_bg_blue),
                            contentDescription = null,
                            modifier = Modifier
                                .size(Dimensions.DP_25)
                                .align(Alignment.End)
                                .offset(x = Dimensions.DP_32, y = -Dimensions.DP_24)
                                .throttleClick { onDismissRequest() },
                        )
                    }

                    // iconRes goes straight to painterResource, so it must be a drawable resource
                    // id.
                    Image(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .size(Dimensions.DP_72)
                            .align(Alignment.CenterHorizontally),
                    )
                    Spacer(modifier = Modifier.height(Dimensions.DP_10))
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = titleStyle,
                    )
                    Spacer(modifier = Modifier.height(Dimensions.DP_10))
                    Text(
                        text = description,
                        modifier = Modifier
                            .padding(horizontal = Dimensions.DP_10)
                            .fillMaxWidth(),
                        color = colorResource(id = ColorRes.color_757575),
                        textAlign = TextAlign.Center,
                        style = Txt_12_Medium,
                    )
                    // The gap appears only if the Row below will hold a button. For example, with
                    // a null confirmText and showCancelButton false, the Row is empty and the card
                    // ends at the description plus bottom padding.
                    if (!confirmText.isNullOrBlank() || showCancelButton) {
                        Spacer(modifier = Modifier.height(Dimensions.DP_25))
                    }

                    // When both buttons are shown, each has weight 1F, so they split the Row's
                    // width evenly around the spacer.
                    Row(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                    ) {
                        if (showCancelButton) {
                            ButtonWrapWidthBorder(
                                modifier = Modifier
                                    .height(Dimensions.DP_38)
                                    .weight(1F),
                                text = cancelText,
                                horizontalPadding = Dimensions.DP_0,
                                textStyle = Txt_14_Bold,
                                onClick = onDismissRequest,
                            )
                            // A Spacer sized only by start padding acts as the fixed gap between
                            // the cancel and confirm buttons.
                            Spacer(modifier = Modifier.padding(start = Dimensions.DP_25))
                        }
                        // The smart cast from isNullOrBlank lets the nullable confirmText be
                        // passed as the button text.
                        if (!confirmText.isNullOrBlank()) {
                            ButtonWrapWidth(
                                modifier = Modifier
                                    .height(Dimensions.DP_38)
                                    .weight(1F),
                                text = confirmText,
                                paddingHorizontal = Dimensions.DP_10,
                                style = Txt_14_Bold,
                                onClick = onConfirm,
                            )
                        }
                    }
                }
            }
        }
    }
}
