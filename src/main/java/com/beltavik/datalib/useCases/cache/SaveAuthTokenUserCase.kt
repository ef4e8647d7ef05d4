/*
 * Stores the auth token from login data in the app cache, returning true only when the repository
 * reports success with true.
 */
package com.beltavik.datalib.useCases.cache

import repository.AppCacheRepository

import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl

import usecase.AppDataProcessor

class SaveAuthTokenUserCase(appCacheRepo: AppCacheRepoImpl): AppDataProcessor<LoginUserLocalData, Boolean>() {
    @JvmField
    val appCacheRepo: AppCacheRepository = appCacheRepo

    override suspend fun process(data: LoginUserLocalData): Boolean {
        // A null token returns false without calling the repository.
        val authToken = data.authToken ?: return false
        val result = appCacheRepo.saveUserAuthToken(authToken)
        return if (result.isSuccess) result.success ?: false else false
    }
}
