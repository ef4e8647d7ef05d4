/*
 * Forwards switchProfileTooltipShown from each incoming AppDataStore to the Boolean collector;
 * emit suspends until downstream has handled the value.
 */
package com.beltavik.datalib.dataSources.cache.impl

import com.beltavik.datalib.protoN.AppDataStore
import kotlinx.coroutines.flow.FlowCollector

class SwitchProfileTooltipShownCollector <T>(private val downstream : FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as AppDataStore).switchProfileTooltipShown)
    }
}
