package com.beltavik.myaakashapp.dashboard.viewmodels

import usecase.SuspendUseCase

suspend fun fetchNpsSurveyInfo(
    processor: SuspendUseCase,
    model: DashboardViewModel
) {
    // Takes no input data; a null result runs neither handler.
    processor.process()?.either(NpsSurveyInfoSuccessHandler(model), NpsSurveyInfoFailureHandler(model))
}
