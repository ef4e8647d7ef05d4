/*
 * Saves whether the persona selection tooltip was dismissed: process takes the flag out of generic
 * AppData and passes it to setPersonaSelectionTooltipDismissed, which writes it through the cache
 * repository.
 */
package com.beltavik.datalib.useCases.cache

import repository.AppCacheRepository
import com.beltavik.datalib.models.cache.PersonaSelectionTooltipData
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor

class SetPersonaSelectionTooltipDismissedUseCase(
    appCacheRepo: AppCacheRepoImpl,
) : AppDataProcessor<AppData, Boolean>() {

    private val appCacheRepo: AppCacheRepository = appCacheRepo

    suspend fun setPersonaSelectionTooltipDismissed(value: Boolean): Boolean {
        val result = (appCacheRepo as AppCacheRepoImpl).setIsPersonaSelectionTooltipDismissed(value)
        // Returns false when the write fails or when the success value is null.
        return if (result.isSuccess()) result.getSuccess() ?: false else false
    }

    override suspend fun process(data: AppData): Boolean {
        // Only PersonaSelectionTooltipData is accepted here, and other AppData subtypes throw
        // ClassCastException.
        val appData = data as PersonaSelectionTooltipData
        return setPersonaSelectionTooltipDismissed(appData.isDismissed)
    }
}
