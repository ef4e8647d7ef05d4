/*
 * Runs the live test request through the processor and routes the result to the success or failure
 * handler; if process returns null, neither handler runs and the model is unchanged.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.testSection.LiveTestListLocal
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor

suspend fun fetchLiveTestData(
    processor: AppDataProcessor<AppData, Either<LiveTestListLocal, Failure>?>,
    data: AppData,
    model: DashboardViewModel
) {
    processor.process(data)?.either(LiveTestDataSuccessHandler(model), LiveTestDataFailureHandler(model))
}
