/*
 * Handles a failed comment request by putting the failure's message into the view model's
 * errorMessage value.
 */
package com.beltavik.myaakashapp.serviceRequest.viewmodel

import com.drarorex.core.base.models.result.Failure

internal class CreateCommentFailure(
    private val viewModel: ServiceRequestViewModel
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.errorMessage.setValue(failure.message)
    }
}
