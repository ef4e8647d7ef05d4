/*
 * Fetches service requests with the given AppData and routes the result to the list success or
 * failure handler, sharing the caller's requests list with the success handler.
 */
package com.beltavik.myaakashapp.serviceRequest.viewmodel

import com.beltavik.datalib.models.serviceRequest.ServiceRequestModel
import com.beltavik.datalib.models.serviceRequest.ServiceRequestLocal
import com.drarorex.core.base.models.AppData

import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.AppDataProcessor

internal class GetServiceRequestListFetch(
    private val useCase: AppDataProcessor<AppData, Either<ServiceRequestLocal, Failure>>,
    private val appData: AppData,
    private val viewModel: ServiceRequestViewModel,
    private val requests: MutableList<ServiceRequestModel>
) {
    suspend operator fun invoke() {
        val response = useCase.process(appData)
        response?.either(
            GetServiceRequestListSuccess(viewModel, requests),
            GetServiceRequestListFailure(viewModel)
        )
        // Unlike the other fetches, the loading and refreshing flags are cleared after the
        // handlers run, so both stay true while the list and isEmpty update.
        viewModel.isLoading.setValue(false)
        viewModel.isRefreshing.setValue(false)
    }
}
