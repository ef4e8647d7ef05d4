/*
 * Presents an AppDataStore flow as a flow of NotificationReminderAppData: collect wraps the
 * caller's collector in NotificationReminderAppDataCollector, so each stored value yields one
 * reminder object, unchanged ones included.
 */
package com.beltavik.datalib.dataSources.cache.impl

import com.beltavik.datalib.models.notificationReminder.NotificationReminderAppData
import com.beltavik.datalib.protoN.AppDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationReminderAppDataFlow (
    private val upstream: Flow<AppDataStore>
): Flow<NotificationReminderAppData> {
    override suspend fun collect(collector: FlowCollector<NotificationReminderAppData>) {
        upstream.collect(NotificationReminderAppDataCollector(collector))
    }
}
