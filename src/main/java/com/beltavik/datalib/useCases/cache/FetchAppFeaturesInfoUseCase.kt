/*
 * Reads the cached feature configuration as a flow. If the read fails, or it succeeds but carries
 * no flow, callers get a flow that emits a single null.
 */
package com.beltavik.datalib.useCases.cache

import com.beltavik.datalib.models.featureConfig.FeaturesConfigLocal
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.AppCacheRepository
import usecase.SuspendUseCase

class FetchAppFeaturesInfoUseCase(appCacheRepo: AppCacheRepoImpl) :
    SuspendUseCase<Flow<FeaturesConfigLocal?>>() {
    @JvmField
    val appCacheRepo: AppCacheRepository = appCacheRepo

    override suspend fun process(): Flow<FeaturesConfigLocal?> {
        // Without a readable config no feature is known, so callers leave their flags off
        val failure = flow<FeaturesConfigLocal?> {
            emit(null)
        }
        val result = appCacheRepo.getAppFeatureInfo()
        // Worked cases: a failed read goes to failure, and so does a successful read whose success
        // is null. Only a successful read with a flow returns the repository's flow unchanged.
        return if (result.isSuccess) result.success ?: failure else failure
    }
}
