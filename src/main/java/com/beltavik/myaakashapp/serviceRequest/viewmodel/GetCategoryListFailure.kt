/*
 * When categories fail to load, marks the screen empty and passes the failure message to
 * errorMessage.
 */
package com.beltavik.myaakashapp.serviceRequest.viewmodel

import com.drarorex.core.base.models.result.Failure

internal class GetCategoryListFailure(
    private val viewModel: ServiceRequestViewModel
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.isEmpty.setValue(true)
        viewModel.errorMessage.setValue(failure.message)
    }
}
