/*
 * Base for a foreground audio service: subclasses supply the notification and the intent handling,
 * while this class sets up a silent minimum-importance channel, shows notification 3456 after each
 * start command, and tears down the AudioPlayer, coroutine scope and notification on destroy or on
 * a local "stop_audio_service" broadcast.
 */
package audioplayer

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import kotlinx.coroutines.CompletableJob

abstract class AudioService : Service() {

    abstract fun createNotification(): Notification

    abstract fun handleIntent(intent: Intent)

    // Another JVM name for the setter: Service has a hidden setForeground(boolean) of its own.
    @set:JvmName("setForegroundFlag")
    var foreground: Boolean = false

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others; cancelling it in
     * onDestroy ends every coroutine in scope.
     */
    val job: CompletableJob = SupervisorJob()

    var player: AudioPlayer? = null

    val scope = CoroutineScope(job)

    lateinit var notificationManager: NotificationManager

    val stopReceiver: StopReceiver = StopReceiver()

    inner class StopReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            // Runs the full teardown in onDestroy directly, including stopSelf.
            onDestroy()
        }
    }

    fun removeNotification() {
        // 3456 is the same id startForeground uses, so this clears the foreground notification.
        notificationManager.cancel(3456)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            stopForeground(true)
        }
    }

    fun showForegroundNotification() {
        if (foreground) {
            try {
                startForeground(3456, createNotification())
            } catch (ex: Exception) {
                // If startForeground throws, the exception is swallowed and any notification with
                // this id is removed.
                removeNotification()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Set before any start command so the first onStartCommand shows the notification.
        foreground = true

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "background_initializer_",
                    "Audio Background",
                    NotificationManager.IMPORTANCE_MIN
                ).apply {
                    enableVibration(false)
                    setSound(null, null)
                    enableLights(false)
                    lockscreenVisibility =
                        Notification.VISIBILITY_PRIVATE
                }
            )
        }

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                stopReceiver,
                IntentFilter("stop_audio_service")
            )
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(stopReceiver)

        // Pause, then release; the player is nulled so a repeated teardown skips it.
        player?.pause()
        player?.release()
        player = null
        foreground = false
        job.cancel(null)
        removeNotification()
        stopSelf()
        super.onDestroy()
    }


    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // intent can be null when the system restarts this sticky service, so handleIntent runs
        // only for a real intent.
        intent?.let { handleIntent(it) }
        showForegroundNotification()
        return START_STICKY
    }
}
