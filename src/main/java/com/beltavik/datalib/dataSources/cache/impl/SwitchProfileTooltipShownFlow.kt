/*
 * Turns an AppDataStore flow into the switch-profile tooltip flag: collecting wraps the caller in
 * SwitchProfileTooltipShownCollector and suspends until upstream completes or throws.
 */
package com.beltavik.datalib.dataSources.cache.impl

import com.beltavik.datalib.protoN.AppDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SwitchProfileTooltipShownFlow(
    private val upstream: Flow<AppDataStore>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SwitchProfileTooltipShownCollector(collector))
    }
}
