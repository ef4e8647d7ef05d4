package com.beltavik.datalib.useCases.cache

import com.beltavik.datalib.models.cache.GetPackageSelectedStateRequest
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.AppCacheRepository
import usecase.AppDataProcessor

class FetchPackageSelectionUseCase(appCacheRepo: AppCacheRepoImpl) :
    AppDataProcessor<GetPackageSelectedStateRequest, Flow<Boolean>>() {
    @JvmField
    val appCacheRepo: AppCacheRepository = appCacheRepo

    override suspend fun process(data: GetPackageSelectedStateRequest): Flow<Boolean> {
        // A selection that cannot be read counts as not selected, so the package list is offered
        val failure = flow {
            emit(false)
        }
        // Selections are kept per chlType, the same key SavePackageSelection writes under
        val result = appCacheRepo.getPackageSelection(data.chlType)
        return if (result.isSuccess) result.success ?: failure else failure
    }
}
