/*
 * Draws a one-line info banner, a small info icon followed by the given text, left-aligned and
 * vertically centred on the icon. The payment history list places it above its rows with the
 * payment info string, and any caller can pass other text. Long text wraps within the row rather
 * than pushing past the screen edge.
 */
package com.beltavik.myaakashapp.feePayment.compose.paymentHistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.beltavik.commonutils.theme.txt_10_Medium
import com.beltavik.commonutils.utils.compose.Dimensions.DP_12
import com.beltavik.commonutils.utils.compose.Dimensions.DP_3
import com.beltavik.commonutils.utils.compose.Dimensions.DP_8
import com.beltavik.commonutils.utils.compose.Dimensions.SP_14
import app.resources5.ColorRes.color_757575
import app.resources5.DrawableIds.ic_info_circle

@Composable
fun PaymentInfoCard(text: String) {
    // The start inset equals the text's end padding, so the banner sits evenly inset on both
    // sides, while top and bottom padding space it from neighbours.
    Row(
        modifier = Modifier.padding(start = DP_12, top = DP_8, bottom = DP_8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is fixed at 12 dp square, the same size as the row's start inset.
        Image(painter = painterResource(id = ic_info_circle), "icon", modifier = Modifier.size(DP_12))
        // fillMaxWidth lets the text take the rest of the row, so long text wraps onto further
        // lines at a 14 sp line height.
        Text(
            text = text,
            Modifier.fillMaxWidth().padding(start = DP_3, end = DP_12),
            color = colorResource(id = color_757575),
            textAlign = TextAlign.Start,
            lineHeight = SP_14,
            style = txt_10_Medium
        )
    }
}
