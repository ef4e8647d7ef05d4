/*
 * Runs the logout processor and either flags logoutSuccess or posts a fixed connection error
 * message.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor

class RemoveLoginStateFetchTask constructor(
    private val processor: AppDataProcessor<AppData, Any?>,
    private val appData: AppData,
    private val viewModel: DashboardViewModel
)
{
    suspend fun run()
    {
        // Only a result equal to Boolean true counts; null, false or any other value is treated as
        // failure.
        if (processor.process(appData) == true) {
            viewModel.logoutSuccess.value = true
        } else {
            viewModel.logOutErrorLiveData.value = "Oops! Could not connect to server."
        }
    }
}
