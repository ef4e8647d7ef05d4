package com.beltavik.datalib.useCases.cache

import repository.AppCacheRepository
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import usecase.SuspendUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case to get the persona selection tooltip dismissed state from cache
 */
class GetPersonaSelectionTooltipDismissedUseCase(appCacheRepo: AppCacheRepoImpl) :
    SuspendUseCase<Flow<Boolean>>() {

    private val cacheRepo: AppCacheRepository = appCacheRepo

    /**
     * Defaults to false, so a dismissal that was never stored or cannot be read counts as not
     * dismissed, and cache errors never reach the caller.
     */
    public override suspend fun process(): Flow<Boolean> {
        // Returned when the cache read fails or yields nothing
        val failure = flow<Boolean> { emit(false) }
        val either = cacheRepo.getIsPersonaSelectionTooltipDismissed()
        if (either.isSuccess) {
            val success = either.success
            if (success != null) {
                return success
            }
        }
        return failure
    }
}
