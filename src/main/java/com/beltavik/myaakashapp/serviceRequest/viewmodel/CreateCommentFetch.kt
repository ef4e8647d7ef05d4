/*
 * Runs the comment use case once with the given AppData, clears the loading flag, then routes the
 * Either result to the comment success or failure handler.
 */
package com.beltavik.myaakashapp.serviceRequest.viewmodel

import com.beltavik.datalib.models.lorroTia.GetFacultyQuestionResponse
import com.drarorex.core.base.models.AppData

import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.AppDataProcessor

internal class CreateCommentFetch(
    private val useCase: AppDataProcessor<AppData, Either<GetFacultyQuestionResponse, Failure>>,
    private val appData: AppData,
    private val viewModel: ServiceRequestViewModel,
    private val commentText: String
) {
    suspend operator fun invoke() {
        val response = useCase.process(appData)
        // Loading is cleared before dispatch, so it turns false even when the use case returns
        // null and neither handler runs.
        viewModel.isLoading.setValue(false)
        response?.either(
            CreateCommentSuccess(viewModel, commentText),
            CreateCommentFailure(viewModel)
        )
    }
}
