/*
 * Sends the selected package through the processor, then hides the home loader and routes the
 * result to PutPackageSuccess or PutPackageFailure.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.challenger.GetPackageListResponse
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor

class PutSelectedPackageFetchTask constructor(
    private val processor: AppDataProcessor<AppData, Either<GetPackageListResponse, Failure>?>,
    private val appData: AppData,
    private val viewModel: DashboardViewModel
)
{
    suspend fun run()
    {
        val result = processor.process(appData)
        // Cleared unconditionally once process returns, so a null result still stops the loader
        // while neither callback runs.
        viewModel.homeLoader.value = false
        result?.either(PutPackageSuccess(viewModel = viewModel), PutPackageFailure(viewModel = viewModel))
    }
}
