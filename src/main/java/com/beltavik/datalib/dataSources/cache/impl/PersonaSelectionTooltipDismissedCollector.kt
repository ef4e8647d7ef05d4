/*
 * Emits isPersonaSelectionTooltipDismissed for each AppDataStore received, in upstream order;
 * because T is unchecked, a value of another type throws ClassCastException.
 */
package com.beltavik.datalib.dataSources.cache.impl

import com.beltavik.datalib.protoN.AppDataStore
import kotlinx.coroutines.flow.FlowCollector

class PersonaSelectionTooltipDismissedCollector <T>(private val downstream : FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as AppDataStore).isPersonaSelectionTooltipDismissed)
    }
}
