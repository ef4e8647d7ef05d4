/*
 * Forwards the isLoggedIn flag of each AppDataStore it receives to the Boolean collector; a value
 * of any other type throws ClassCastException.
 */
package com.beltavik.datalib.dataSources.cache.impl

import com.beltavik.datalib.protoN.AppDataStore
import kotlinx.coroutines.flow.FlowCollector

class IsLoggedInCollector<T> (private val downstream : FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as AppDataStore).isLoggedIn)
    }
}
