package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.calendarClasses.ClassesListByDayLocal
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.AppData

import usecase.AppDataProcessor

/**
 * A helper class that fetches the list of upcoming classes for the day.
 */
class UpcomingClassScheduleFetcher(
    private val processor: AppDataProcessor<AppData, Either<ClassesListByDayLocal, Failure>?>,
    private val data: AppData,
    private val viewModel: DashboardViewModel
) {

    /**
     * A function that fetches the list of upcoming classes for the day scheduled.
     */
    suspend fun fetch() {

        val upComingClassScheduleResponse = processor.process(data)

        // A null result from process() calls neither handler, so upcomingClassResponse and
        // logOutErrorMutable keep their previous values.
        upComingClassScheduleResponse?.either(
            UpcomingClassScheduleSuccessHandler(viewModel),
            UpcomingClassScheduleFailureHandler(viewModel)
        )
    }
}
