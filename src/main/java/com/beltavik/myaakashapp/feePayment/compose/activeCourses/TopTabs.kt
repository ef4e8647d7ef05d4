/*
 * Draws a two-segment tab bar that switches between the active courses list and the payment
 * history list. It keeps no selection state of its own. The caller passes the current
 * FeePaymentType and receives taps through onTabSelect, and it must recompose this bar with the
 * new type before the highlight moves. Each segment takes half the row's width through weight(1f).
 * A segment is filled with the accent colour only when its type equals listType.
 */
package com.beltavik.myaakashapp.feePayment.compose.activeCourses

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.resources5.ColorRes
import app.resources5.StringResourceIds
import com.beltavik.commonutils.theme.COLOR_00b0f5
import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.theme.txt_14_Medium
import com.beltavik.commonutils.utils.compose.Dimensions

@Composable
fun TopTabs(listType: FeePaymentType, onTabSelect:(FeePaymentType)->Unit) {
    // The row is clipped to the same corner radius as the segments before it is painted white, so
    // a highlighted segment's rounded corners line up with the rounded white track.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimensions.DP_40)
            .clip(RoundedCornerShape(Dimensions.DP_4))
            .background(WHITE)
    ) {
        // The background comes after the clip, so the highlight takes the rounded shape. An
        // unselected segment is transparent and shows the row's white underneath.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clip(RoundedCornerShape(Dimensions.DP_4))
                .background(
                    color = if (listType == FeePaymentType.ACTIVE) COLOR_00b0f5 else Color.Transparent
                )
                // Tab selection without ripple indication
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // This fires even when ACTIVE is already selected, so the caller gets the same
                    // value again and decides whether anything changes.
                    onTabSelect.invoke(FeePaymentType.ACTIVE)
                },
            contentAlignment = Alignment.Center,
            content = {
                Text(
                    text = stringResource(id = StringResourceIds.active_courses),
                    color = colorResource(id = if (listType == FeePaymentType.ACTIVE) ColorRes.white else ColorRes.color_a1aeb7),
                    style = txt_14_Medium
                )
            }
        )
        // This segment mirrors the first one for HISTORY. Its label is white on the accent
        // highlight and grey on the white track.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clip(RoundedCornerShape(Dimensions.DP_4))
                .background(
                    color = if (listType == FeePaymentType.HISTORY) COLOR_00b0f5 else Color.Transparent
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // This reports HISTORY on every tap, selected or not. The bar itself never
                    // changes listType.
                    onTabSelect.invoke(FeePaymentType.HISTORY)
                },
            contentAlignment = Alignment.Center,
            content = {
                Text(
                    text = stringResource(id = StringResourceIds.payment_history),
                    color = colorResource(id = if (listType == FeePaymentType.HISTORY) ColorRes.white else ColorRes.color_a1aeb7),
                    style = txt_14_Medium
                )
            }
        )
    }
}
