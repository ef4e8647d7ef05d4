/*
 * Renders an empty-state screen for service requests: an illustration, a coloured heading, a muted
 * hint and an add button. Everything is stacked in one horizontally centred column. The only
 * behaviour is forwarding the button tap to onAddClick, so the caller decides what adding does.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestsList.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.theme.txt_20_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.ButtonWrapWidth
import app.resources5.ColorRes
import app.resources5.DrawableIds
import app.resources5.StringResourceIds

@Composable
fun EmptyServiceRequest(onAddClick:() -> Unit) {
    // Padding comes before fillMaxSize, so the column fills the space left inside the side
    // margins. verticalScroll lets the fixed heights below scroll instead of clipping the button
    // on short screens.
    Column(
        Modifier
            .padding(horizontal = Dimensions.DP_17)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier.height(Dimensions.DP_39)
        )

        // The image spans the full width but has a fixed height. Its description reuses the
        // service request label for screen readers.
        Image(
            painter = painterResource(id = DrawableIds.ic_empty_service_request),
            contentDescription = stringResource(id = StringResourceIds.service_request),
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimensions.DP_238)
        )

        Text(
            text = stringResource(id = StringResourceIds.we_are_here_to_help),
            modifier = Modifier
                .padding(top = Dimensions.DP_25)
                .fillMaxWidth(),
            color = colorResource(id = ColorRes.color_00b0f5),
            textAlign = TextAlign.Center,
            style = txt_20_Bold
        )

        // The explicit lineHeight takes precedence over the line height in txt_12_Medium for this
        // hint text, which may wrap.
        Text(
            text = stringResource(id = StringResourceIds.please_raise_service_req),
            modifier = Modifier
                .padding(top = Dimensions.DP_12)
                .fillMaxWidth(),
            color = colorResource(id = ColorRes.color_a1aeb7),
            textAlign = TextAlign.Center,
            lineHeight = Dimensions.SP_16,
            style = txt_12_Medium
        )

        Spacer(
            modifier = Modifier.height(Dimensions.DP_35)
        )

        // Each tap calls onAddClick once; this screen keeps no state of its own.
        ButtonWrapWidth(
            text = stringResource(id = StringResourceIds.add)
        ) {
            onAddClick()
        }
    }
}
