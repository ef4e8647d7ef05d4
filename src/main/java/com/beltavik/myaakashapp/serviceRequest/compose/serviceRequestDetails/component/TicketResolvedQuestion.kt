/*
 * Shows a yes/no prompt as a white block with a grey strip on top, a centred title and
 * description, and two bordered buttons side by side. It keeps no state of its own, and each
 * button forwards its press straight to the matching callback from the caller.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.Txt_10_Medium
import com.beltavik.commonutils.theme.Txt_14_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.common.composeComponent.ButtonWrapWidthBorder
import app.resources5.ColorRes
import app.resources5.StringResourceIds

/**
 * title and description are shown as given, with no fallback text. yesClick and noClick are only
 * invoked from the two buttons.
 */
@Composable
fun TicketResolvedQuestion(
    title : String,
    description : String,
    yesClick : () -> Unit,
    noClick : () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = ColorRes.white))
    ) {

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimensions.DP_20)
                .background(colorResource(id = ColorRes.color_f7f8fa))
        )

        // CenterHorizontally centres the title, description and button row. There is no horizontal
        // padding, unlike the feedback form.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimensions.DP_18, bottom = Dimensions.DP_40),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = title,
                style = Txt_14_Bold,
                color = colorResource(id = ColorRes.color_00b0f5)
            )

            Text(
                text = description,
                style = Txt_10_Medium,
                color = colorResource(id = ColorRes.color_a1aeb7),
                modifier = Modifier.padding(top = Dimensions.DP_12)
            )


            // Adds fixed vertical space between the description and the buttons. It has no
            // background, so it takes the white of the parent block.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Dimensions.DP_30)
            )

            // Arrangement.Center together with the fixed-width spacer keeps the two buttons
            // grouped in the middle rather than pushed to the edges.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                ButtonWrapWidthBorder(
                    text = stringResource(id = StringResourceIds.yes),
                    onClick = yesClick
                )

                // A fixed gap between the yes and no buttons.
                Spacer(modifier = Modifier.width(Dimensions.DP_15))

                ButtonWrapWidthBorder(
                    text = stringResource(id = StringResourceIds.no),
                    onClick = noClick
                )

            }

        }
    }

}
