package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor

suspend fun fetchLiveTestData(
    processor: AppDataProcessor,
    data: AppData,
    model: DashboardViewModel
) {
    // A null result from process runs neither handler, leaving liveTestResponse unchanged.
    processor.process(data)?.either(LiveTestDataSuccessHandler(model), LiveTestDataFailureHandler(model))
}
