package com.beltavik.myaakashapp.testPlatform.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.beltavik.myaakashapp.testPlatform.activity.TestPlatformActivity
import core.NotificationChannelFactory
import notification.timer.NotificationCountdownTimer

/**
 * Bound by TestPlatformActivity while a test is in the background: a notification counts down the
 * time the student may stay away, and when it runs out the activity is told to close the test.
 * Unbinding (the student came back) stops the countdown and removes the notification.
 */
class NotificationTimerService : Service() {

    interface TimerCallback {
        fun onTimerFinished()
    }

    inner class TimerBinder : Binder() {
        fun getTimerService(): NotificationTimerService = this@NotificationTimerService
    }

    lateinit var timerCallback: TimerCallback

    // The countdown ticks in milliseconds; the notification shows whole seconds.
    val tickDivisor = 1000L

    private val binder = TimerBinder()
    private var countdownTimer: NotificationCountdownTimer? = null

    override fun onBind(intent: Intent?): IBinder {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(NotificationChannelFactory.create())
        // Tapping the notification brings the running test back instead of starting a new one.
        val openTest = Intent(this, TestPlatformActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val pendingIntent = PendingIntent.getActivity(
            this, 0, openTest, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        updateNotification(pendingIntent, true, AWAY_TIME_MILLIS / tickDivisor)
        countdownTimer?.cancel()
        countdownTimer = NotificationCountdownTimer(this, pendingIntent, AWAY_TIME_MILLIS, tickDivisor).also { it.start() }
        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        stopCountdown()
        return false
    }

    override fun onDestroy() {
        stopCountdown()
        super.onDestroy()
    }

    fun updateNotification(pendingIntent: PendingIntent, isOngoing: Boolean, secondsLeft: Long) {
        val notification = NotificationCompat.Builder(this, NotificationChannelFactory.CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_alert)
            .setContentTitle("Your test is in progress")
            .setContentText("Return within $secondsLeft seconds or the test will be closed")
            .setContentIntent(pendingIntent)
            .setOngoing(isOngoing)
            .setOnlyAlertOnce(true)
            .build()
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, notification)
    }

    private fun stopCountdown() {
        countdownTimer?.cancel()
        countdownTimer = null
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
    }

    companion object {
        private const val NOTIFICATION_ID = 4201
        // How long the test may stay in the background before it is closed.
        private const val AWAY_TIME_MILLIS = 60_000L
    }
}
