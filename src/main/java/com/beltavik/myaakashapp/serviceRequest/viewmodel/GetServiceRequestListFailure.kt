/*
 * On a failed list load, sets isEmpty to true only when no service requests are held, so earlier
 * results keep isEmpty false, then reports the failure message.
 */
package com.beltavik.myaakashapp.serviceRequest.viewmodel

import com.drarorex.core.base.models.result.Failure

internal class GetServiceRequestListFailure(
    private val viewModel: ServiceRequestViewModel
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        if (viewModel.serviceRequests.value.isNullOrEmpty()) {
            viewModel.isEmpty.setValue(true)
        } else {
            viewModel.isEmpty.setValue(false)
        }
        viewModel.errorMessage.setValue(failure.message)
    }
}
