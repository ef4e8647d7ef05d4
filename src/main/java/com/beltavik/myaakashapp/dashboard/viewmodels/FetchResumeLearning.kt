package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor

suspend fun fetchResumeLearning(
    processor: AppDataProcessor,
    data: AppData,
    model: DashboardViewModel
) {
    // The failure handler is passed without arguments, unlike the success handler.
    processor.process(data)?.either(ResumeLearningSuccessHandler(model), ResumeLearningFailureHandler)
}
