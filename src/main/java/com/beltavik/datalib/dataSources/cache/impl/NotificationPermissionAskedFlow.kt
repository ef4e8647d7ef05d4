/*
 * Maps an AppDataStore flow to the notificationPermissionAsked flag by wrapping the collector in
 * NotificationPermissionAskedCollector; collection suspends until upstream completes, and upstream
 * errors reach the caller.
 */
package com.beltavik.datalib.dataSources.cache.impl

import com.beltavik.datalib.protoN.AppDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationPermissionAskedFlow(
    private val upstream: Flow<AppDataStore>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NotificationPermissionAskedCollector(collector))
    }
}
