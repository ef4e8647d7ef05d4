/*
 * Calls the ticket-creation use case with the given AppData, clears isLoading, then hands the
 * result to CreateTicketSuccess or CreateTicketFailure.
 */
package com.beltavik.myaakashapp.serviceRequest.viewmodel

import com.beltavik.datalib.models.serviceRequest.createTicket.CreateTicketResponse
import com.drarorex.core.base.models.AppData

import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.AppDataProcessor

internal class CreateTicketFetch(
    private val useCase: AppDataProcessor<AppData, Either<CreateTicketResponse, Failure>>,
    private val appData: AppData,
    private val viewModel: ServiceRequestViewModel
) {
    suspend operator fun invoke() {
        val response = useCase.process(appData)
        // Cleared before either handler runs, so isLoading turns false even when the response is
        // null.
        viewModel.isLoading.setValue(false)
        response?.either(
            CreateTicketSuccess(viewModel),
            CreateTicketFailure(viewModel)
        )
    }
}
