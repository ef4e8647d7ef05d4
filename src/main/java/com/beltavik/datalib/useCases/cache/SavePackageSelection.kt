/*
 * Records in the app cache whether a package is selected for a given chlType. It returns true only
 * when the repository result succeeds and holds true.
 */
package com.beltavik.datalib.useCases.cache

import repository.AppCacheRepository

import com.beltavik.datalib.models.cache.PackageSelectedState
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl

import usecase.AppDataProcessor

class SavePackageSelection(appCacheRepo: AppCacheRepoImpl): AppDataProcessor<PackageSelectedState, Boolean>() {
    @JvmField
    val appCacheRepo: AppCacheRepository = appCacheRepo

    override suspend fun process(data: PackageSelectedState): Boolean {
        val isPackageSelected = data.isPackageSelected
        val chlType = data.chlType
        // The repository takes chlType first, then the selection flag.
        val result = appCacheRepo.savePackageSelection(chlType,isPackageSelected)
        return if (result.isSuccess) result.success ?: false else false
    }
}
