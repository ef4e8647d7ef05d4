/*
 * Adapts an AppDataStore flow into the persona tooltip flag; each collect call subscribes to
 * upstream anew and forwards values through PersonaSelectionTooltipDismissedCollector without
 * filtering duplicates.
 */
package com.beltavik.datalib.dataSources.cache.impl

import com.beltavik.datalib.protoN.AppDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PersonaSelectionTooltipDismissedFlow(
    private val upstream: Flow<AppDataStore>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PersonaSelectionTooltipDismissedCollector(collector))
    }
}
