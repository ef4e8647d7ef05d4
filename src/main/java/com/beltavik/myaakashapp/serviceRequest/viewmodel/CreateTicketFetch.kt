package com.beltavik.myaakashapp.serviceRequest.viewmodel

import com.drarorex.core.base.models.AppData

import usecase.AppDataProcessor

internal class CreateTicketFetch(
    private val useCase: AppDataProcessor,
    private val appData: AppData,
    private val viewModel: ServiceRequestViewModel
) {
    suspend operator fun invoke() {
        val response = useCase.process(appData)
        // Cleared first so a null response, which skips both callbacks, still ends loading.
        viewModel.isLoading.k(false)
        response?.either(
            CreateTicketSuccess(viewModel),
            CreateTicketFailure(viewModel)
        )
    }
}
