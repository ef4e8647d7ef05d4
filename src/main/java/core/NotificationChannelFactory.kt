package core

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The channel the app's notifications are posted to; from Android 8 (O) a notification needs one.
 * Creating it again on each start only updates its name.
 */
object NotificationChannelFactory {
    const val CHANNEL_ID = "default_notification_channel"
    const val CHANNEL_NAME = "Notifications"

    fun create(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
}
