package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.calendarClasses.ClassesListResponseLocal
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure

import usecase.AppDataProcessor

/**
 * A helper class that fetches the upcoming classes of the student
 */
class UpcomingClassesDetailsFetcher(
    private val processor: AppDataProcessor<AppData, Any?>,
    private val data: AppData,
    private val model: DashboardViewModel
) {

    /**
     * A function that updates the upcoming classes response
     * and hides the home loader afterwards
     */
    suspend fun fetch() {

        // Type arguments are erased, so at runtime this cast checks only that the result is an
        // Either.
        val upComingClassScheduleResponse = processor.process(data) as Either<ClassesListResponseLocal, Failure>?

        upComingClassScheduleResponse?.either(
            UpcomingClassesDetailsSuccessHandler(model),
            UpcomingClassesDetailsFailureHandler(model)
        )

        // Runs after either handler and also when the result is null, so the loader is cleared on
        // every non-throwing path.
        model.homeLoader.value = false
    }
}
