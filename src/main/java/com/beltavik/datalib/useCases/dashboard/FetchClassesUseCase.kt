/*
 * Fetches live or upcoming classes for the dashboard and maps their groups with the same
 * CalendarClassesMapper.buildResponse used for the calendar class list, passing repository
 * failures through.
 */
package com.beltavik.datalib.useCases.dashboard

import com.beltavik.datalib.models.calendarClasses.ClassesListResponseLocal
import com.beltavik.datalib.models.dashboard.LiveOrUpcomingClassQuery
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import dashboardrepo.DashboardRepository
import calendar.mapper.CalendarClassesMapper
import usecase.AppDataProcessor

class FetchClassesUseCase(repo: DashboardRepoImpl) : AppDataProcessor<LiveOrUpcomingClassQuery, Either<ClassesListResponseLocal, Failure>>() {
    private val repository: DashboardRepository = repo

    override suspend fun process(query: LiveOrUpcomingClassQuery): Either<ClassesListResponseLocal, Failure> {
        val res = repository.fetchLiveOrUpcomingClasses(query)
        return if (res.isSuccess) {
            Either.Success(
                CalendarClassesMapper.buildResponse(res.success?.groups),
            )
        } else {
            // As in the calendar use case, a failed result is expected to carry an error; a null
            // one throws here.
            Either.Error(
                res.error!!,
            )
        }
    }
}
