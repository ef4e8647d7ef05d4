/*
 * Supplies the stored refresh token as a flow. UserTokenAuthenticatorImpl takes its first value
 * and gives up when that value is null or empty, so the empty fallback here ends a refresh before
 * any session call.
 */
package com.beltavik.datalib.useCases.cache

import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import com.drarorex.core.extensions.EMPTY
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.AppCacheRepository
import usecase.SuspendUseCase

class FetchRefreshTokenUseCase(appCacheRepo: AppCacheRepoImpl) : SuspendUseCase<Flow<String>>() {
    @JvmField
    val appCacheRepo: AppCacheRepository = appCacheRepo

    override suspend fun process(): Flow<String> {
        // Same fallback as the auth token: an unreadable refresh token reads as empty
        val failure = flow {
            emit(String.EMPTY)
        }
        val result = appCacheRepo.getUserRefreshToken()
        return if (result.isSuccess) result.success ?: failure else failure
    }
}
