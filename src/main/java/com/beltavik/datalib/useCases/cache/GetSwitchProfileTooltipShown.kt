/*
 * Reads from the app cache whether the switch-profile tooltip was shown, as a Flow of Boolean. A
 * one-value flow emitting false stands in when the repository call fails or succeeds without a
 * flow.
 */
package com.beltavik.datalib.useCases.cache

import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl

import usecase.SuspendUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import repository.AppCacheRepository

class GetSwitchProfileTooltipShown(appCacheRepo: AppCacheRepoImpl): SuspendUseCase<Flow<Boolean>>() {
    @JvmField
    val appCacheRepo: AppCacheRepository = appCacheRepo

    override suspend fun process(): Flow<Boolean> {
        // Fallback when the cached value cannot be read
        val failure = flow {
            emit(false)
        }
        val result = appCacheRepo.getSwitchProfileTooltipShown()
        return if (result.isSuccess) result.success ?: failure else failure
    }
}
