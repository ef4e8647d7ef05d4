/*
 * Turns an AppDataStore flow into a login-state flow; each collect starts a new upstream
 * collection and emits every flag, repeated values included.
 */
package com.beltavik.datalib.dataSources.cache.impl

import com.beltavik.datalib.protoN.AppDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsLoggedInFlow(
    private val upstream: Flow<AppDataStore>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsLoggedInCollector(collector))
    }
}
