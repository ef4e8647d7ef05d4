/*
 * Draws a full-screen error page with a white backdrop, an illustration across the upper part, and
 * a colored panel in the lower half. The panel holds the title, the description and a retry
 * button. The caller supplies both texts and tryAgainClick. The composable keeps no state, so each
 * tap simply calls that callback. The layout stacks two full-size Columns inside a Box, and each
 * Column uses empty weighted Columns as spacers to position its content.
 */
package com.beltavik.commonutils.utils.compose

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.beltavik.commonutils.R
import com.beltavik.commonutils.theme.COLOR_00b0f5
import com.beltavik.commonutils.theme.Txt_16_Medium
import com.beltavik.commonutils.theme.Txt_22_Bold
import com.beltavik.commonutils.theme.WHITE

@Composable
fun ErrorViewCompose(
    title: String,
    description: String,
    type: ErrorViewType,
    tryAgainClick: () -> Unit
) {
    // Both enum values go to one branch, so the screen looks the same for either type. Because
    // this when is a statement, an enum value added without a branch would render nothing.
    when (type) {
        ErrorViewType.NETWORK_ERROR,
        ErrorViewType.SERVER_ERROR -> {
            // Box draws its children in order, so the second Column, the message panel, is painted
            // over the first Column, the image.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.TopCenter)
                ) {
                    // Weights of 0.55 against 0.45 give the image 55% of the available height, and
                    // FillWidth scales it to the full screen width while keeping its aspect ratio.
                    Image(
                        painter = painterResource(id = R.drawable.ic_connection_issue),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(0.55f),
                        contentScale = ContentScale.FillWidth
                    )
                    // Empty weighted column keeps the image in the upper part of the screen
                    Column(modifier = Modifier.weight(0.45f)) {
                    }
                }
                // With the 0.5/0.5 split the panel starts at half the height. The image area
                // reaches 55%, so the panel covers the bottom 5% of it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    // Empty weighted column pushes the message panel to the lower half
                    Column(modifier = Modifier.weight(0.5f)) {
                    }
                    // Only the top corners are rounded, because the bottom edge of the panel sits
                    // on the bottom of the screen.
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(0.5f),
                        shape = RoundedCornerShape(
                            topStart = Dimensions.DP_20,
                            topEnd = Dimensions.DP_20
                        ),
                        color = COLOR_00b0f5
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The explicit fontSize overrides the size from Txt_22_Bold, while the
                            // other attributes of that style still apply.
                            Text(
                                text = title,
                                modifier = Modifier.padding(
                                    start = Dimensions.DP_20,
                                    top = Dimensions.DP_34,
                                    end = Dimensions.DP_20
                                ),
                                color = WHITE,
                                fontSize = Dimensions.SP_32,
                                style = Txt_22_Bold,
                            )
                            // Center alignment and an explicit lineHeight keep a wrapped,
                            // multi-line description evenly spaced under the title.
                            Text(
                                text = description,
                                modifier = Modifier.padding(
                                    start = Dimensions.DP_20,
                                    top = Dimensions.DP_34,
                                    end = Dimensions.DP_20
                                ),
                                color = WHITE,
                                textAlign = TextAlign.Center,
                                lineHeight = Dimensions.SP_22,
                                style = Txt_16_Medium,
                            )
                            Spacer(modifier = Modifier.height(Dimensions.DP_32))
                            // A white background with alpha 0 makes the fill transparent, so only
                            // the white border shows against the panel color. The label comes from
                            // ErrorViewComposeSingletons.lambda1.
                            Button(
                                onClick = { tryAgainClick.invoke() },
                                modifier = Modifier.height(Dimensions.DP_40),
                                shape = RoundedCornerShape(Dimensions.DP_4),
                                border = BorderStroke(Dimensions.DP_1, WHITE),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color.White.copy(alpha = 0f)
                                ),
                                content = ErrorViewComposeSingletons.lambda1
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewErrorView() {
    // The preview uses NETWORK_ERROR, and SERVER_ERROR would render the same screen.
    ErrorViewCompose(
        title = stringResource(id = R.string.incorrect_date),
        description = stringResource(id = R.string.network_error_message),
        type = ErrorViewType.NETWORK_ERROR,
        tryAgainClick = {})
}
