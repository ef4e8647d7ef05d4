/*
 * Runs the resume learning request and routes the result to handlers. The failure handler is
 * passed as is, with no model, while the success handler gets the model.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.cynoRen.ResumeLearningResponse
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor

suspend fun fetchResumeLearning(
    processor: AppDataProcessor<AppData, Either<ResumeLearningResponse, Failure>?>,
    data: AppData,
    model: DashboardViewModel
) {
    processor.process(data)?.either(ResumeLearningSuccessHandler(model), ResumeLearningFailureHandler)
}
