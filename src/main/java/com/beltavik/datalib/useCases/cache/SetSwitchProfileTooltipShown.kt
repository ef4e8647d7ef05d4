/*
 * Marks the switch profile tooltip as shown in the app cache: process takes isShown out of
 * SwitchProfileTooltipData and passes it to setSwitchProfileTooltipShown.
 */
package com.beltavik.datalib.useCases.cache

import repository.AppCacheRepository
import com.beltavik.datalib.models.cache.SwitchProfileTooltipData
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor

class SetSwitchProfileTooltipShown(
    appCacheRepo: AppCacheRepoImpl,
) : AppDataProcessor<AppData, Boolean>() {

    private val appCacheRepo: AppCacheRepository = appCacheRepo

    suspend fun setSwitchProfileTooltipShown(shown: Boolean): Boolean {
        val result = (appCacheRepo as AppCacheRepoImpl).setSwitchProfileTooltipShown(shown)
        // A failed write, or a successful one that returns null, gives false.
        return if (result.isSuccess()) result.getSuccess() ?: false else false
    }

    override suspend fun process(data: AppData): Boolean {
        // Any argument that is not SwitchProfileTooltipData fails here with ClassCastException.
        val appData = data as SwitchProfileTooltipData
        return setSwitchProfileTooltipShown(appData.isShown)
    }
}
