package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor

suspend fun fetchLiveClassesDetails(
    processor: AppDataProcessor,
    data: AppData,
    model: DashboardViewModel
) {
    // When process returns null, neither handler runs and nothing is reported.
    processor.process(data)?.either(LiveClassesDetailsSuccessHandler(model), LiveClassesDetailsFailureHandler(model))
}
