/*
 * Builds a full-width, flat, light-grey info card with 6dp rounded corners, showing the given text
 * above a zigzag edge drawn by ZigZagView.
 */
package com.beltavik.myaakashapp.feePayment.compose.paymentHistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.R

@Composable
fun PaymentInfoCardWithZigZag(infoTxt: String) {
    // Elevation is zero, so the card casts no shadow, and the 16dp top padding spaces it from
    // whatever sits above it.
    Card(modifier = Modifier
        .fillMaxWidth()
        .padding(top = Dimensions.DP_16),
        shape = RoundedCornerShape(
            Dimensions.DP_6, Dimensions.DP_6, Dimensions.DP_6, Dimensions.DP_6
        ),
        backgroundColor = colorResource(id = R.color.color_f5f5f5),
        elevation = Dimensions.DP_0,
        content = {

            Column(
                verticalArrangement = Arrangement.Bottom
            ) {
                Text(
                    modifier = Modifier.padding(12.dp), text = infoTxt
                )

                // Placed after the text so the zigzag row ends up at the bottom of the column.
                ZigZagView()


            }
        }
    )
}
