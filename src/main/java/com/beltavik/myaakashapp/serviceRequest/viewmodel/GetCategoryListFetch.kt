package com.beltavik.myaakashapp.serviceRequest.viewmodel

import usecase.SuspendUseCase

internal class GetCategoryListFetch(
    private val useCase: SuspendUseCase,
    private val viewModel: ServiceRequestViewModel,
    private val slug: String,
    private val status: String,
    private val sort: String
) {
    suspend operator fun invoke() {
        val response = useCase.process()
        // Cleared before dispatch; with a null response neither callback runs, so no category is
        // selected.
        viewModel.isLoading.k(false)
        response?.either(
            GetCategoryListSuccess(viewModel, slug, status, sort),
            GetCategoryListFailure(viewModel)
        )
    }
}
