/*
 * Turns the cached login state into a Flow<Boolean> that is never null. If the read fails, or it
 * succeeds but carries no flow, the result is a flow that emits false once.
 */
package com.beltavik.datalib.useCases.cache

import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.AppCacheRepository
import usecase.SuspendUseCase

class FetchLoginStateUseCase(appCacheRepo: AppCacheRepoImpl) : SuspendUseCase<Flow<Boolean>>() {
    @JvmField
    val appCacheRepo: AppCacheRepository = appCacheRepo

    override suspend fun process(): Flow<Boolean> {
        // A login state that cannot be read counts as logged out
        val failure = flow {
            emit(false)
        }
        val result = appCacheRepo.getLoginState()
        return if (result.isSuccess) result.success ?: failure else failure
    }
}
