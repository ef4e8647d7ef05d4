package com.beltavik.datalib.useCases.cache

import repository.AppCacheRepository
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import usecase.SuspendUseCase
import kotlinx.coroutines.flow.Flow as CachedValue
import kotlinx.coroutines.flow.flow as FallbackCachedValue

/**
 * Never surfaces a cache error: a failed read and a successful read with no value both resolve to
 * the fallback, which emits false.
 */
class GetNotificationPermissionAsked(appCacheRepo: AppCacheRepoImpl) :
    SuspendUseCase<CachedValue<Boolean>>() {

    private val cacheRepo: AppCacheRepository = appCacheRepo

    public override suspend fun process(): CachedValue<Boolean> {
        // Returned when the cache read fails or yields nothing
        val failure = FallbackCachedValue<Boolean> { emit(false) }
        val either = cacheRepo.getNotificationPermissionAsked()
        if (either.isSuccess) {
            val success = either.success
            if (success != null) {
                return success
            }
        }
        return failure
    }
}
