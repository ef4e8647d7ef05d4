/*
 * Reports a failed ticket creation by setting the view model's errorMessage to the failure's
 * message.
 */
package com.beltavik.myaakashapp.serviceRequest.viewmodel

import com.drarorex.core.base.models.result.Failure

internal class CreateTicketFailure(
    private val viewModel: ServiceRequestViewModel
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.errorMessage.setValue(failure.message)
    }
}
