/*
 * Runs a platform countdown and, on each tick, has the service refresh its notification with the
 * remaining time divided by the service's tick divisor; when the countdown ends it notifies the
 * service's timer callback.
 */
package notification.timer

import android.app.PendingIntent
import android.os.CountDownTimer
import com.beltavik.myaakashapp.testPlatform.service.NotificationTimerService

class NotificationCountdownTimer(
    private val service: NotificationTimerService,
    private val pendingIntent: PendingIntent,
    timeMillis: Long,
    intervalMillis: Long
) : CountDownTimer(timeMillis, intervalMillis) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the remainder; for example, 59500 ms with a divisor of 1000 shows
        // 59.
        service.updateNotification(pendingIntent, true, millisUntilFinished / service.tickDivisor)
    }

    override fun onFinish() {
        service.timerCallback.onTimerFinished()
    }
}
