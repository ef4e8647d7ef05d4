/*
 * Stores the refresh token from login data in the app cache and reports whether the repository
 * confirmed the save.
 */
package com.beltavik.datalib.useCases.cache

import repository.AppCacheRepository

import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl

import usecase.AppDataProcessor

class SaveRefreshTokenUseCase(appCacheRepo: AppCacheRepoImpl): AppDataProcessor<LoginUserLocalData, Boolean>() {
    @JvmField
    val appCacheRepo: AppCacheRepository = appCacheRepo

    override suspend fun process(data: LoginUserLocalData): Boolean {
        // A null refresh token short-circuits to false, so nothing is written.
        val refreshToken = data.refreshToken ?: return false
        val result = appCacheRepo.saveUserRefreshToken(refreshToken)
        return if (result.isSuccess) result.success ?: false else false
    }
}
