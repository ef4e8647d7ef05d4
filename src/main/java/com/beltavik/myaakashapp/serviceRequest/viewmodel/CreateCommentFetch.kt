package com.beltavik.myaakashapp.serviceRequest.viewmodel

import com.drarorex.core.base.models.AppData

import usecase.AppDataProcessor

internal class CreateCommentFetch(
    private val useCase: AppDataProcessor,
    private val appData: AppData,
    private val viewModel: ServiceRequestViewModel,
    private val commentText: String
) {
    suspend operator fun invoke() {
        val response = useCase.process(appData)
        // Loading is cleared before dispatch, so it also ends when process returns null and
        // neither callback runs.
        viewModel.isLoading.k(false)
        response?.either(
            CreateCommentSuccess(viewModel, commentText),
            CreateCommentFailure(viewModel)
        )
    }
}
