/*
 * Tracks app launches in a cached reminder record and decides when the notification reminder
 * should show. The cached value is read inside a view-model coroutine, so invoke returns before
 * any decision is made. The launch count is raised toward the threshold, and once the threshold is
 * met and the interval has passed, the flag is raised and the record is reset.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import androidx.lifecycle.viewModelScope
import com.beltavik.datalib.models.notificationReminder.NotificationReminderAppData
import usecase.SuspendUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import cache.CachedValue

/**
 * Increments the stored app launch count and shows the notification reminder once the
 * launch count has been reached and the interval since the last popup has passed.
 */
class CheckNotificationReminderFetch(
    private val useCase: SuspendUseCase<CachedValue<NotificationReminderAppData>>,
    private val model: DashboardViewModel,
    private val count: Int,
    private val interval: Long
) {

    suspend operator fun invoke() {
        val cache = useCase.process()

        model.viewModelScope.launch {
            // Only the first emitted value is read; if the use case gives no flow or a null
            // record, nothing is counted or shown.
            val oldData = cache?.first()
            if (oldData != null) {
                val currentTimeStamp = System.currentTimeMillis()
                // A missing timestamp counts as 0, so the elapsed time is measured from the epoch
                // and any ordinary interval counts as passed.
                val langTime = oldData.lastPopupShownTimestamp ?: 0L
                val appCount = oldData.appLaunchCount ?: 0
                var newInstalledCount = appCount

                if(newInstalledCount < count) {
                    newInstalledCount += 1
                    // Stores the raised count with a null timestamp. For example, with count 3 and
                    // a stored 2, this writes (3, null), and that count then meets the threshold
                    // check below in the same call.
                    val stopData = NotificationReminderAppData(newInstalledCount, null)
                    model.lazyScope.value.launch {
                        model.setNotificationReminderAppData(
                            model.notificationReminderSetUseCase,
                            stopData
                        )
                    }
                }

                val currTimeInterval = currentTimeStamp - langTime
                // When the interval has not passed, the flag keeps whatever value it already had.
                if(currTimeInterval > interval){
                    if(newInstalledCount >= count) {
                        model.cynorenLoadingFlag.value = true
                        // Resets the count to 0 and records now as the last popup time, which
                        // starts the next cycle.
                        val appData = NotificationReminderAppData(0, currentTimeStamp)
                        model.lazyScope.value.launch {
                            model.setNotificationReminderAppData(
                                model.notificationReminderSetUseCase,
                                appData
                            )
                        }
                    } else {
                        model.cynorenLoadingFlag.value = false
                    }
                }

            }
        }
    }

}
