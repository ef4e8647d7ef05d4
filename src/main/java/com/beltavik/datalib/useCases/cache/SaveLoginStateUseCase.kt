/*
 * Saves the logged-in flag to the app cache: process unwraps LoginState.value and delegates to
 * saveLoginState.
 */
package com.beltavik.datalib.useCases.cache

import repository.AppCacheRepository

import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import com.drarorex.dataLib.models.cache.LoginState

import usecase.AppDataProcessor

class SaveLoginStateUseCase(appCacheRepo: AppCacheRepoImpl): AppDataProcessor<LoginState, Boolean>() {
    @JvmField
    val appCacheRepo: AppCacheRepository = appCacheRepo

    override suspend fun process(data: LoginState): Boolean = saveLoginState(data.value)

    /**
     * Callable directly with a plain Boolean; a failed result or a null success value yields
     * false.
     */
    suspend fun saveLoginState(isLoggedIn: Boolean): Boolean {
        val result = appCacheRepo.saveLoginState(isLoggedIn)
        return if (result.isSuccess) result.success ?: false else false
    }

}
