package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.beltavik.commonutils.theme.txt_12_COLOR_414141_Medium
import com.beltavik.commonutils.theme.txt_14_COLOR_414141_Bold
import com.beltavik.myaakashapp.R

/**
 * Unlike the ask-doubt card, this one has no background and no fillMaxWidth, so it sizes to its
 * content. Vertical centring keeps the image level with the two-line text.
 */
val scanQrCodeCardLambda: @Composable () -> Unit = {
    Row(modifier =
    Modifier
        .padding(
            start = dimensionResource(id = R.dimen._20sdp),
            top = dimensionResource(id = R.dimen._18sdp),
            bottom = dimensionResource(id = R.dimen._18sdp)
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative image, faded to 25% alpha and left without an accessibility description.
        Image(
            modifier = Modifier.alpha(.25f),
            painter = painterResource(id = R.drawable.ic_scan_qr_code),
            contentDescription = null,
        )
        // Only start padding is set, so the text can run to the row's right edge.
        Column(modifier = Modifier
            .alpha(.75f)
            .padding(start = dimensionResource(id = R.dimen._20sdp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center)
        {
            Text(text = stringResource(id = R.string.tap_and_qr_code),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = txt_14_COLOR_414141_Bold)
            // With no lineHeight argument, the style's own line height applies, unlike the
            // matching text in the ask-doubt card.
            Text(text = stringResource(id = R.string.tap_and_qr_code_msg),
                modifier = Modifier.fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen._6sdp)),
                textAlign = TextAlign.Start,
                style = txt_12_COLOR_414141_Medium)
        }
    }
}
