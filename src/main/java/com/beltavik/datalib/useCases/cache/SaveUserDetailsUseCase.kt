/*
 * Stores a login user's details in the app cache through the repository and turns the outcome into
 * a single Boolean.
 */
package com.beltavik.datalib.useCases.cache

import repository.AppCacheRepository
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import usecase.AppDataProcessor

class SaveUserDetailsUseCase(
    appCacheRepo: AppCacheRepoImpl,
) : AppDataProcessor<LoginUserLocalData, Boolean>() {

    private val appCacheRepo: AppCacheRepository = appCacheRepo

    override suspend fun process(data: LoginUserLocalData): Boolean {
        val result = (appCacheRepo as AppCacheRepoImpl).saveUserDetails(data)
        // A failed result and a success that carries null both come back as false.
        return if (result.isSuccess()) result.getSuccess() ?: false else false
    }
}
