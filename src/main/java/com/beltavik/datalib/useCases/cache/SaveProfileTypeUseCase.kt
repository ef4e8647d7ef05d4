/*
 * Saves the profile type from login data to the app cache and reports success as a Boolean.
 */
package com.beltavik.datalib.useCases.cache

import repository.AppCacheRepository

import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl

import usecase.AppDataProcessor

class SaveProfileTypeUseCase(appCacheRepo: AppCacheRepoImpl): AppDataProcessor<LoginUserLocalData, Boolean>() {
    @JvmField
    val appCacheRepo: AppCacheRepository = appCacheRepo

    override suspend fun process(data: LoginUserLocalData): Boolean {
        // A missing profile type returns false without touching the repository.
        val profileType = data.profileType ?: return false
        val result = appCacheRepo.saveUserProfileType(profileType)
        return if (result.isSuccess) result.success ?: false else false
    }
}
