/*
 * Shows a modal dialog with an optional close icon, a 64dp icon that is either static or a GIF, a
 * centered title and subtitle, and one confirm button. The button's style follows
 * TestDialogButtonType. Back presses, outside taps and the close icon all route to
 * onDismissRequest, and the button calls only onConfirmation. Neither callback closes the dialog
 * by itself, because the dialog stays on screen for as long as the caller keeps composing it.
 */
package com.beltavik.myaakashapp.testDetails.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.beltavik.commonutils.theme.Txt_12_Medium
import com.beltavik.commonutils.theme.Txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.ButtonWrapWidth
import com.beltavik.commonutils.utils.compose.component.GifImage
import com.beltavik.commonutils.utils.compose.throttleClick
import com.beltavik.myaakashapp.common.composeComponent.ButtonWrapWidthBorder
import com.beltavik.myaakashapp.R as ResourceIds

@Composable
fun TestDialog(
    title: String,
    subtitle: String,
    iconRes: Int,
    showGif: Boolean = false,
    buttonText: String,
    buttonType: TestDialogButtonType,
    showCloseIcon: Boolean = true,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) {
    // Turning off usePlatformDefaultWidth lets the Surface's fillMaxWidth span the window, so the
    // 60dp horizontal padding sets the dialog's margins instead of the platform's default dialog
    // width.
    Dialog(
        onDismissRequest = { onDismissRequest() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Surface(
            modifier = Modifier
                .padding(horizontal = Dimensions.DP_60)
                .fillMaxWidth(),
            shape = RoundedCornerShape(Dimensions.DP_8),
            color = colorResource(ResourceIds.color.white)
        ) {
            Column {
                // Hiding the icon does not make the dialog undismissable, because Dialog still
                // receives onDismissRequest for back presses and outside taps. The icon's own
                // click goes through throttleClick to the same callback.
                if (showCloseIcon) {
                    Image(
                        painter = painterResource(ResourceIds.drawable.ic_cross_with_outline),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = Dimensions.DP_8, end = Dimensions.DP_8)
                            .size(Dimensions.DP_16)
                            .align(Alignment.End)
                            .throttleClick { onDismissRequest() }
                    )
                }

                // The same iconRes feeds both branches, so the resource must suit whichever branch
                // showGif selects. The top offsets differ. With the close icon shown, that row
                // takes 8dp plus 16dp, which is 24dp. The GIF's top then sits at 24 plus 24, which
                // is 48dp, while a static image's top sits at 24 plus 2, which is 26dp.
                if (showGif) {
                    GifImage(
                        Modifier
                            .padding(top = Dimensions.DP_24)
                            .size(Dimensions.DP_64)
                            .align(Alignment.CenterHorizontally),
                        iconRes
                    )
                } else {
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = Dimensions.DP_2)
                            .size(Dimensions.DP_64)
                            .align(Alignment.CenterHorizontally)
                    )
                }

                Text(
                    title,
                    modifier = Modifier
                        .padding(start = Dimensions.DP_18, top = Dimensions.DP_12, end = Dimensions.DP_18)
                        .fillMaxWidth(),
                    color = colorResource(ResourceIds.color.color_333333),
                    textAlign = TextAlign.Center,
                    lineHeight = Dimensions.SP_24,
                    style = Txt_14_Semi_Bold
                )

                Text(
                    subtitle,
                    modifier = Modifier
                        .padding(top = Dimensions.DP_4)
                        .fillMaxWidth(),
                    color = colorResource(ResourceIds.color.color_757575),
                    textAlign = TextAlign.Center,
                    style = Txt_12_Medium
                )

                // This 20dp gap and the 24dp spacer after the button are the only vertical space
                // around the button, because the Column itself has no padding.
                Spacer(Modifier.height(Dimensions.DP_20))

                // Both branches center the button and call onConfirmation. OUTLINE fixes its
                // height at 34dp through the modifier and uses Txt_12_Medium. FILLED passes its
                // sizes as ButtonWrapWidth arguments and uses Txt_14_Semi_Bold.
                when(buttonType) {
                    TestDialogButtonType.FILLED -> {
                        ButtonWrapWidth(
                            Modifier.align(Alignment.CenterHorizontally),
                            buttonText,
                            Txt_14_Semi_Bold,
                            Dimensions.DP_40,
                            Dimensions.DP_10,
                            onClick = onConfirmation
                        )
                    }
                    TestDialogButtonType.OUTLINE -> {
                        ButtonWrapWidthBorder(
                            Modifier
                                .align(Alignment.CenterHorizontally)
                                .height(Dimensions.DP_34),
                            buttonText,
                            Txt_12_Medium,
                            onClick = onConfirmation
                        )
                    }
                }

                Spacer(Modifier.height(Dimensions.DP_24))
            }
        }
    }
}
