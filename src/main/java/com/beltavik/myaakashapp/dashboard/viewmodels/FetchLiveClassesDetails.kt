/*
 * Runs the live classes request through the processor and hands the result to handlers that update
 * DashboardViewModel; if process returns null, the safe call skips both handlers and the model is
 * left as it was.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.calendarClasses.ClassesListResponseLocal
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor

suspend fun fetchLiveClassesDetails(
    processor: AppDataProcessor<AppData, Either<ClassesListResponseLocal, Failure>?>,
    data: AppData,
    model: DashboardViewModel
) {
    // The success handler takes a ClassesListResponseLocal and the failure handler takes a
    // Failure.
    processor.process(data)?.either(LiveClassesDetailsSuccessHandler(model), LiveClassesDetailsFailureHandler(model))
}
