/*
 * Draws a small rounded status badge for a service request ticket: each ServiceRequestTickets
 * value maps to a background colour and a label, and the label is drawn in bold white text over
 * that colour.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestsList.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.theme.txt_10_Bold
import com.beltavik.commonutils.utils.compose.Dimensions.DP_2
import com.beltavik.commonutils.utils.compose.Dimensions.DP_4
import com.beltavik.commonutils.utils.compose.Dimensions.DP_6
import com.beltavik.datalib.models.serviceRequest.ServiceRequestTickets
import com.beltavik.myaakashapp.R

@Composable
fun ServiceTicketStatus(status: ServiceRequestTickets) {

    // The when is an expression with no else branch, so it must cover every ServiceRequestTickets
    // constant; a new constant stops compilation until it gets its own colour and label here.
    val (bg, text) = when (status) {
        ServiceRequestTickets.OPEN -> colorResource(R.color.color_f5365c) to stringResource(R.string.open)
        ServiceRequestTickets.RESOLVED -> colorResource(R.color.green_2dce89) to stringResource(R.string.resolved)
        ServiceRequestTickets.IN_PROGRESS -> colorResource(R.color.color_F7B500) to stringResource(R.string.in_progress)
        ServiceRequestTickets.MERGED -> colorResource(R.color.color_00b0f5) to stringResource(R.string.merged)
        ServiceRequestTickets.INPUT_REQUIRED -> colorResource(R.color.color_0072ff) to stringResource(R.string.your_input_required)
    }

    Surface(
        color = bg,
        shape = RoundedCornerShape(DP_2),
    ) {
        // Padding comes before widthIn, so the minimum width applies inside the padding: the badge
        // is at least the _40sdp dimension plus DP_6 on each side wide, and short labels are
        // centred in that space.
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = DP_6, vertical = DP_4)
                .widthIn(min = dimensionResource(R.dimen._40sdp)),
            style = txt_10_Bold,
            textAlign = TextAlign.Center,
            color = WHITE
        )
    }
}
