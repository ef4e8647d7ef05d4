/*
 * Reads notificationPermissionAsked from each incoming value and emits it downstream; values
 * arrive typed as T, so a value that is not an AppDataStore fails the cast.
 */
package com.beltavik.datalib.dataSources.cache.impl

import com.beltavik.datalib.protoN.AppDataStore
import kotlinx.coroutines.flow.FlowCollector

class NotificationPermissionAskedCollector <T>(private val downstream : FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as AppDataStore).notificationPermissionAsked)
    }
}
