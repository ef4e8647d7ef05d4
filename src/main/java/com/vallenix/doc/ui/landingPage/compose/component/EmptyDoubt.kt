/*
 * Draws the centred empty state for one doubt tab: a picture, a title and a description chosen by
 * the tab, then an ask-now button. The button hands control straight to the caller's
 * navigateToCreateDoubt.
 */
package com.vallenix.doc.ui.landingPage.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.beltavik.commonutils.theme.COLOR_00b0f5
import com.beltavik.commonutils.theme.Txt_12_Medium
import com.beltavik.commonutils.theme.Txt_14_Bold
import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.utils.compose.Dimensions
import com.vallenix.doc.R

/**
 * The empty state of one tab: its picture and text, and a button to ask a new doubt.
 */
@Composable
fun EmptyDoubt(doubtListType: DoubtListType, navigateToCreateDoubt: () -> Unit) {
    // Only RESOLVED gets the resolved picture and texts; the other tab, PENDING, gets the pending
    // ones.
    val resolved = doubtListType == DoubtListType.RESOLVED
    // Fills the available space and centres its children both ways, so the block sits in the
    // middle of the tab.
    Column(
        Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The null content description marks the picture as decorative; the title below carries
        // the meaning.
        Image(
            painterResource(if (resolved) R.drawable.ic_empty_resolved else R.drawable.ic_empty_pending),
            contentDescription = null
        )
        // Gaps of 16, 8 and 24 dp separate the picture, title, description and button.
        Spacer(Modifier.height(Dimensions.DP_16))
        Text(
            stringResource(if (resolved) R.string.resolved_doubts else R.string.pending_doubts),
            style = Txt_14_Bold,
            color = colorResource(R.color.color_333333),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(Dimensions.DP_8))
        Text(
            stringResource(if (resolved) R.string.resolved_doubts_des else R.string.pending_doubts_des),
            style = Txt_12_Medium,
            color = colorResource(R.color.color_757575),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(Dimensions.DP_24))
        // The click is passed through unchanged. In the landing page it opens the create page, and
        // a successful create shows the pending tab.
        Button(
            onClick = navigateToCreateDoubt,
            colors = ButtonDefaults.buttonColors(backgroundColor = COLOR_00b0f5, contentColor = WHITE)
        ) {
            Text(stringResource(R.string.ask_now), style = Txt_12_Medium)
        }
    }
}
