package com.beltavik.datalib.useCases.cache

import ab.AppCacheRepository
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import em.SuspendUseCase
import mn.CachedValue
import mn.FallbackCachedValue

class GetSavedUserDetailsUseCase(appCacheRepo: AppCacheRepoImpl) :
    SuspendUseCase<CachedValue<Any?>>() {

    private val cacheRepo: AppCacheRepository = appCacheRepo

    public override suspend fun process(): CachedValue<Any?> {
        // Returned when the cache read fails or yields nothing
        val failure = FallbackCachedValue<Any?> { emit(null) }
        // Only a successful read carrying a non-null value is passed through; every other outcome
        // yields the fallback that emits null.
        val either = cacheRepo.getUserDetails()
        if (either.isSuccess) {
            val success = either.success
            if (success != null) {
                return success
            }
        }
        return failure
    }
}
