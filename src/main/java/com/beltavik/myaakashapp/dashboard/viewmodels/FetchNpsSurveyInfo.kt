/*
 * Fetches NPS survey info through a use case that takes no input, then routes the result to
 * handlers that update the model's survey and submit state.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.dashboard.NPSSurveyInfoResponse
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.result.Either
import usecase.SuspendUseCase

suspend fun fetchNpsSurveyInfo(
    processor: SuspendUseCase<Either<NPSSurveyInfoResponse, Failure>?>,
    model: DashboardViewModel
) {
    processor.process()?.either(NpsSurveyInfoSuccessHandler(model), NpsSurveyInfoFailureHandler(model))
}
