package com.beltavik.datalib.useCases.cache

import repository.AppCacheRepository
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import usecase.SuspendUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetNotificationReminderAppDataUseCase(appCacheRepo: AppCacheRepoImpl) :
    SuspendUseCase<Flow<Any?>>() {

    private val cacheRepo: AppCacheRepository = appCacheRepo

    /**
     * Callers always receive a Flow: a failed read and an empty success both fall back to
     * one that emits null instead of an error.
     */
    public override suspend fun process(): Flow<Any?> {
        // Returned when the cache read fails or yields nothing
        val failure = flow<Any?> { emit(null) }
        val either = cacheRepo.getNotificationReminderAppData()
        if (either.isSuccess) {
            val success = either.success
            if (success != null) {
                return success
            }
        }
        return failure
    }
}
