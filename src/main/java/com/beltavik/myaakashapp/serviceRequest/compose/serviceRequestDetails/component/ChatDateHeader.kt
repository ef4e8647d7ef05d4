/*
 * Draws a full-width date separator for the chat list: a grey divider, then a centred row pairing
 * a calendar icon with the given date text, then a fixed gap below. The date string is shown
 * exactly as passed, so any formatting has to happen in the caller.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.beltavik.commonutils.theme.txt_12_COLOR_414141_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.HorizontalDividerGrey
import com.beltavik.myaakashapp.R

@Composable
fun ChatDateHeader(date: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Dimensions.DP_20,
                end = Dimensions.DP_20,
                top = Dimensions.DP_25
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The divider sits above the label, and the Row's top padding sets the distance between
        // them.
        HorizontalDividerGrey()
        Row(
            modifier = Modifier
                .padding(top = Dimensions.DP_29)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription makes accessibility services skip the icon, leaving the
            // date text alone to carry the meaning.
            Image(
                painter = painterResource(R.drawable.ic_calendar_black),
                contentDescription = null,
                modifier = Modifier
                    .size(Dimensions.DP_12)
            )
            Text(
                text = date,
                modifier = Modifier
                    .padding(start = Dimensions.DP_7),
                style = txt_12_COLOR_414141_Medium
            )
        }
        // The Column has no bottom padding, so this spacer is what separates the date label from
        // whatever follows it in the list.
        Spacer(modifier = Modifier
            .height(Dimensions.DP_15)
        )
    }
}
