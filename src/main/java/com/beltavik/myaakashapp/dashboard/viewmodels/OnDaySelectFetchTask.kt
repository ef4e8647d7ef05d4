/*
 * Runs one day-classes fetch for a date and routes the outcome to OnDaySelectSuccess or
 * OnDaySelectFailure, which both write their results into the DashboardViewModel.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.calendarClasses.ClassesListResponseLocal
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor

class OnDaySelectFetchTask constructor(
    private val processor: AppDataProcessor<AppData, Either<ClassesListResponseLocal, Failure>?>,
    private val appData: AppData,
    private val viewModel: DashboardViewModel,
    private val date: String
) {
    suspend fun run()
    {
        // If process returns null, neither callback runs and dayLoadingState is left unchanged.
        processor.process(appData)?.either(
            OnDaySelectSuccess(viewModel, date),
            OnDaySelectFailure(viewModel, date)
        )
    }
}
