/*
 * Loads the saved login user details from the app cache through a suspend use case, which returns
 * the repository's Flow of LoginUserLocalData when the read succeeds with a value.
 */
package com.beltavik.datalib.useCases.cache

import repository.AppCacheRepository
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import usecase.SuspendUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSavedUserDetailsUseCase(appCacheRepo: AppCacheRepoImpl) :
    SuspendUseCase<Flow<LoginUserLocalData?>>() {

    private val cacheRepo: AppCacheRepository = appCacheRepo

    public override suspend fun process(): Flow<LoginUserLocalData?> {
        // Returned when the cache read fails or yields nothing
        val failure = flow<LoginUserLocalData?> { emit(null) }
        val either = cacheRepo.getUserDetails()
        if (either.isSuccess) {
            val success = either.success
            if (success != null) {
                return success
            }
        }
        // Failed and empty reads both give a Flow that emits a single null, so collectors must
        // handle a missing user.
        return failure
    }
}
