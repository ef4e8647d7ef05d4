/*
 * Copies the nested reminder fields of each AppDataStore into a NotificationReminderAppData and
 * emits it, one object per upstream value.
 */
package com.beltavik.datalib.dataSources.cache.impl

import com.beltavik.datalib.models.notificationReminder.NotificationReminderAppData
import com.beltavik.datalib.protoN.AppDataStore
import kotlinx.coroutines.flow.FlowCollector

class NotificationReminderAppDataCollector <T> (private val downstream : FlowCollector<NotificationReminderAppData>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is unchecked, so this cast is what requires upstream to emit AppDataStore.
        val notificationReminderDataStore = value as AppDataStore

        // Reads appLaunchCount and lastPopupShownTimestamp from the nested
        // notificationReminderData and builds a new model on every emission.
        val notificationReminderData = NotificationReminderAppData(
            appLaunchCount = notificationReminderDataStore.notificationReminderData.appLaunchCount,
            lastPopupShownTimestamp = notificationReminderDataStore.notificationReminderData.lastPopupShownTimestamp
        )

        downstream.emit(notificationReminderData)
    }
}
