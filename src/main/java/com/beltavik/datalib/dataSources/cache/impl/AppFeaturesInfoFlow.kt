/*
 * Adapts an AppDataStore flow into a FeaturesConfigLocal flow by handing every upstream value to
 * AppFeaturesInfoCollector, which wraps the caller's collector.
 */
package com.beltavik.datalib.dataSources.cache.impl

import com.beltavik.datalib.models.featureConfig.FeaturesConfigLocal
import com.beltavik.datalib.protoN.AppDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppFeaturesInfoFlow (
    private val upstream: Flow<AppDataStore>
): Flow<FeaturesConfigLocal> {
    override suspend fun collect(collector: FlowCollector<FeaturesConfigLocal>) {
        upstream.collect(AppFeaturesInfoCollector(collector))
    }
}
