/*
 * Exposes the cached notification-permission-asked value through a suspend use case that always
 * yields a Flow of Boolean and never an error.
 */
package com.beltavik.datalib.useCases.cache

import repository.AppCacheRepository
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import usecase.SuspendUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetNotificationPermissionAsked(appCacheRepo: AppCacheRepoImpl) :
    SuspendUseCase<Flow<Boolean>>() {

    private val cacheRepo: AppCacheRepository = appCacheRepo

    public override suspend fun process(): Flow<Boolean> {
        // Returned when the cache read fails or yields nothing
        val failure = flow<Boolean> { emit(false) }
        val either = cacheRepo.getNotificationPermissionAsked()
        if (either.isSuccess) {
            val success = either.success
            // A success can still carry null; that case falls through to the false Flow, just as a
            // failure does.
            if (success != null) {
                return success
            }
        }
        return failure
    }
}
