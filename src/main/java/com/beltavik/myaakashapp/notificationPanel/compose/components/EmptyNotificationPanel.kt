/*
 * Draws a fixed, centred empty-state message from two stacked text lines, with no state or input
 * beyond the caller's modifier.
 */
package com.beltavik.myaakashapp.notificationPanel.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Shown in place of the list while there are no notifications. */
@Composable
fun EmptyNotificationPanel(modifier: Modifier = Modifier) {
    // The caller's modifier is applied before the 24dp padding, and the vertical and horizontal
    // centring only shows when that modifier gives the column more room than its two lines need.
    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "No notifications yet",
            color = Color(0xFF3C4852),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // This uses a fresh Modifier rather than the caller's, so the 8dp gap above the subtitle
        // is the only spacing added to it.
        Text(
            text = "Updates about your classes, tests and requests will show here.",
            modifier = Modifier.padding(top = 8.dp),
            color = Color(0xFF7C8A96),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}
