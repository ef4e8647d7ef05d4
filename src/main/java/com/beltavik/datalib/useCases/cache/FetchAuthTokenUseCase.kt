package com.beltavik.datalib.useCases.cache

import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import com.drarorex.core.extensions.EMPTY
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.AppCacheRepository
import usecase.SuspendUseCase

class FetchAuthTokenUseCase(appCacheRepo: AppCacheRepoImpl) : SuspendUseCase<Flow<String>>() {
    @JvmField
    val appCacheRepo: AppCacheRepository = appCacheRepo

    override suspend fun process(): Flow<String> {
        // An unreadable token reads as empty, which callers take as no token and send no header
        val failure = flow {
            emit(String.EMPTY)
        }
        val result = appCacheRepo.getUserAuthToken()
        return if (result.isSuccess) result.success ?: failure else failure
    }
}
