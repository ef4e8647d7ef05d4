package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.calendarClasses.ClassesListByDayLocal
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.AppDataProcessor

internal suspend fun DashboardViewModel.getLiveClassScheduleFetch(
    useCase: AppDataProcessor<AppData, Either<ClassesListByDayLocal, Failure>>,
    appData: AppData
) {
    val response = useCase.process(appData)
    // A null response invokes neither handler. No loader is touched on this path, unlike the test
    // score and cynoRen fetches.
    response?.either(
        LiveClassScheduleSuccess(this),
        LiveClassScheduleFailure(this)
    )
}
