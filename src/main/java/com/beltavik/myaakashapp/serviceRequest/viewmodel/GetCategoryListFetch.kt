/*
 * Runs the category use case without arguments, clears isLoading, then dispatches the result. The
 * slug, status and sort values are only carried through to GetCategoryListSuccess, which uses them
 * to pick a category and load its requests.
 */
package com.beltavik.myaakashapp.serviceRequest.viewmodel

import com.beltavik.datalib.models.serviceRequest.createTicket.ServiceRequestCategoryResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.SuspendUseCase

internal class GetCategoryListFetch(
    private val useCase: SuspendUseCase<Either<ServiceRequestCategoryResponse, Failure>>,
    private val viewModel: ServiceRequestViewModel,
    private val slug: String,
    private val status: String,
    private val sort: String
) {
    suspend operator fun invoke() {
        val response = useCase.process()
        viewModel.isLoading.setValue(false)
        response?.either(
            GetCategoryListSuccess(viewModel, slug, status, sort),
            GetCategoryListFailure(viewModel)
        )
    }
}
