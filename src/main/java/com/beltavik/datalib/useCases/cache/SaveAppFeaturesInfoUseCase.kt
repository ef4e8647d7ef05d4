/*
 * Persists a FeaturesConfigLocal into the app cache and reports the outcome as a Boolean.
 */
package com.beltavik.datalib.useCases.cache

import repository.AppCacheRepository

import com.beltavik.datalib.models.featureConfig.FeaturesConfigLocal
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl

import usecase.AppDataProcessor

class SaveAppFeaturesInfoUseCase(appCacheRepo: AppCacheRepoImpl): AppDataProcessor<FeaturesConfigLocal, Boolean>() {
    @JvmField
    val appCacheRepo: AppCacheRepository = appCacheRepo

    override suspend fun process(data: FeaturesConfigLocal): Boolean {
        val result = appCacheRepo.saveAppFeatureInfo(data)
        // A failed result and a successful one carrying null both map to false, so callers cannot
        // tell them apart.
        return if (result.isSuccess) result.success ?: false else false
    }
}
