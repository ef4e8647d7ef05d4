package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor

class PutSelectedPackageFetchTask constructor(
    private val processor: AppDataProcessor,
    private val appData: AppData,
    private val viewModel: DashboardViewModel
)
{
    suspend fun run()
    {
        val result = processor.process(appData)
        // homeLoader is reset before dispatch, so it also happens when result is null.
        viewModel.homeLoader.k(false)
        result?.either(PutPackageSuccess(viewModel = viewModel), PutPackageFailure(viewModel = viewModel))
    }
}
