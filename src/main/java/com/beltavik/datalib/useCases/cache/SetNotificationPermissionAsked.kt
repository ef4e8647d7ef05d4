/*
 * Records in the app cache whether the notification permission request was shown, either by
 * calling setPermissionAsked directly with a Boolean or by passing generic AppData to process.
 */
package com.beltavik.datalib.useCases.cache

import repository.AppCacheRepository
import com.beltavik.datalib.models.cache.NotificationPermissionData
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor

class SetNotificationPermissionAsked(
    appCacheRepo: AppCacheRepoImpl
) : AppDataProcessor<AppData, Boolean>() {

    private val appCacheRepo: AppCacheRepository = appCacheRepo

    suspend fun setPermissionAsked(value: Boolean): Boolean {
        val result = (appCacheRepo as AppCacheRepoImpl).setNotificationPermissionAsked(value)
        // Failure and a null success value both become false.
        return if (result.isSuccess()) result.getSuccess() ?: false else false
    }

    override suspend fun process(data: AppData): Boolean {
        // Callers must pass NotificationPermissionData here, because any other AppData type throws
        // ClassCastException.
        val appData = data as NotificationPermissionData
        return setPermissionAsked(appData.isShown)
    }
}
