/*
 * Lays out one tappable notification row as a dot beside a text column that holds the body, an
 * optional formatted time and an optional attachment label. The read state drives two colours at
 * once, the row tint and the dot, and the whole row forwards taps to onClick.
 */
package com.beltavik.myaakashapp.notificationPanel.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltavik.datalib.models.notificationPanel.Notification
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One notification row: an unread dot, the message, when it came, and what tapping opens.
 */
@Composable
fun NotificationItem(notification: Notification, onClick: () -> Unit) {
    // Because the test is isRead == false, a null read flag counts as read, and only an explicit
    // false gets the tint; clickable comes before padding, so the padded area is tappable too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (notification.isRead == false) Color(0xFFF0FAFE) else Color.White)
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // On read rows the dot turns transparent instead of being removed, so the text column
        // keeps the same indent.
        Spacer(
            modifier = Modifier
                .padding(top = 6.dp)
                .size(8.dp)
                .background(if (notification.isRead == false) Color(0xFF00B0F5) else Color.Transparent, CircleShape)
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Text(text = notification.body.orEmpty(), color = Color(0xFF3C4852), fontSize = 14.sp)
            // The server sends epoch milliseconds; a missing time shows nothing.
            notification.timestamp?.let {
                // The time is formatted in the device locale and time zone, so 0 ms in UTC shows
                // as 01 Jan 1970, 12:00 AM.
                Text(
                    text = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(Date(it)),
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color(0xFF7C8A96),
                    fontSize = 12.sp
                )
            }
            val type = notification.attachment?.type
            // The label needs both type and url to be non-blank, and any type except exactly "pdf"
            // reads Open link; the label has no click of its own, so tapping it acts as tapping
            // the row.
            if (!type.isNullOrBlank() && !notification.attachment?.url.isNullOrBlank()) {
                Text(
                    text = if (type == "pdf") "View PDF" else "Open link",
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color(0xFF0072FF),
                    fontSize = 12.sp
                )
            }
        }
    }
}
