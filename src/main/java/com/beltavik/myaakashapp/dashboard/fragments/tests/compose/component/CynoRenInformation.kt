/*
 * Draws a warning-coloured information strip for the tests screen, with a tinted info icon, a
 * message that takes the spare width and a small pill button at the end. CynoRenInformation owns
 * the outer card and passes its onClick straight into CynoRenButton, so the caller supplies one
 * callback and both clickable surfaces forward to it. Colours, text and icons come from the app's
 * resource class and sizes come from the shared Dimensions constants. Nothing holds state, so each
 * recomposition redraws from resources alone.
 */
package com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltavik.myaakashapp.R as ResourceIds
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.throttleClick

/**
 * Warning card with an info icon, a redirection message and an cynoRen button. Both the whole card
 * and the button call the same onClick, so either tap has the same effect.
 */
@Composable
fun CynoRenInformation(
    modifier: Modifier = Modifier,
    onClick:()->Unit
) {
    // The caller's modifier is extended rather than replaced, so any size or padding the caller
    // passes shapes the whole card, and the click handler attached after it covers whatever area
    // that modifier leaves.
    Surface(
        color = colorResource(
            ResourceIds.color.color_FFF6E3
        ),
        shape = RoundedCornerShape(
            Dimensions.DP_4,
        ),
        modifier = modifier.throttleClick { onClick() },
    ) {
        Row(
            modifier = Modifier
                .padding(
                    Dimensions.DP_8,
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // BlendMode.SrcIn paints the warning colour only where the drawable has pixels, so the
            // icon keeps its shape but takes the same colour as the message; it is decorative,
            // hence the null description.
            Image(
                painter = painterResource(
                    id = ResourceIds.drawable.ic_info_circle,
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(
                        Dimensions.DP_10,
                    ),
                colorFilter = BlendModeColorFilter(
                    color = colorResource(
                        ResourceIds.color.color_warning,
                    ),
                    blendMode = BlendMode.SrcIn
                )
            )

            // weight(1f) gives the message all the width left after the fixed-size icon and
            // button, so long text wraps here instead of pushing the button off the card.
            Text(
                text = stringResource(
                    ResourceIds.string.cynoren_redirection_info
                ),
                color = colorResource(ResourceIds.color.color_warning),
                style = com.beltavik.commonutils.theme.txt_10_Medium,
                lineHeight = Dimensions.SP_12,
                modifier = Modifier
                    .padding(
                        start = Dimensions.DP_5,
                        end = Dimensions.DP_8
                    )
                    .weight(1f)
            )


            CynoRenButton(
                onClick = onClick
            )

        }
    }
}


/**
 * Pill-shaped button with a white label and arrow on the warning colour. It takes no modifier and
 * builds its own from Modifier, so its size and padding come only from its content and no caller
 * can change them.
 */
@Composable
fun CynoRenButton(
    onClick: () -> Unit,
) {
    Surface(
        color = colorResource(
            ResourceIds.color.color_warning
        ),
        shape = RoundedCornerShape(
            Dimensions.DP_5
        ),
        modifier = Modifier.throttleClick { onClick() },
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(
                    start = Dimensions.DP_9,
                    top = Dimensions.DP_2,
                    end = Dimensions.DP_6,
                    bottom = Dimensions.DP_2
                )
        ) {
            // The label's 5dp end padding is the only gap between text and arrow, because the Row
            // sets no spacing of its own.
            Text(
                text = stringResource(ResourceIds.string.i_tutor),
                color = colorResource(ResourceIds.color.white),
                style = com.beltavik.commonutils.theme.txt_10_Medium,
                lineHeight = Dimensions.SP_14,
                modifier = Modifier
                    .padding(end = Dimensions.DP_5)
            )
            Image(
                painter = painterResource(
                    id = ResourceIds.drawable.ic_arrow_right_white,
                ),
                contentDescription = null,
                modifier = Modifier.size(
                    Dimensions.DP_16,
                )
            )
        }
    }
}
