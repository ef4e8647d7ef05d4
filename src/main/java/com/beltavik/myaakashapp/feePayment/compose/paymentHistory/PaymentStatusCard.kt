/*
 * Draws a small status label: centred text on a flat, rounded surface, with both the text colour
 * and the background colour supplied by the caller.
 */
package com.beltavik.myaakashapp.feePayment.compose.paymentHistory

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.beltavik.commonutils.theme.txt_10_Medium
import com.beltavik.commonutils.utils.compose.Dimensions.DP_0
import com.beltavik.commonutils.utils.compose.Dimensions.DP_4
import com.beltavik.commonutils.utils.compose.Dimensions.DP_8
import com.beltavik.commonutils.utils.compose.Dimensions.SP_14

@Composable
fun PaymentStatusCard(message: String, color: Color, containerColor: Color) {
    // Equal 4 dp corners and zero elevation give a flat label with no shadow; the surface wraps
    // its text, so its width follows the message length.
    Surface(
        shape = RoundedCornerShape(DP_4, DP_4, DP_4, DP_4),
        color = containerColor,
        elevation = DP_0
    ) {
        // Horizontal padding is twice the vertical, so the label is wider than tall; centre
        // alignment only shows when the message wraps to several lines.
        Text(
            text = message,
            modifier = Modifier.padding(start = DP_8, top = DP_4, end = DP_8, bottom = DP_4),
            color = color,
            lineHeight = SP_14,
            textAlign = TextAlign.Center,
            style = txt_10_Medium
        )
    }
}
