/*
 * Saves notification reminder data into the app cache and reports the outcome as a Boolean.
 */
package com.beltavik.datalib.useCases.cache

import repository.AppCacheRepository
import com.beltavik.datalib.models.notificationReminder.NotificationReminderAppData
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import usecase.AppDataProcessor

class SetNotificationReminderAppDataUseCase (
    appCacheRepo: AppCacheRepoImpl,
) : AppDataProcessor<NotificationReminderAppData, Boolean>() {

    private val appCacheRepo: AppCacheRepository = appCacheRepo

    override suspend fun process(data: NotificationReminderAppData): Boolean {
        // The cast always holds because the field is only ever assigned from the AppCacheRepoImpl
        // constructor argument.
        val result = (appCacheRepo as AppCacheRepoImpl).setNotificationReminderAppData(data)
        return if (result.isSuccess()) result.getSuccess() ?: false else false
    }
}
