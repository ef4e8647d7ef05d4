/*
 * Fetches calendar classes for a start/end window. process copies the request's two bounds into a
 * string map and passes it, with the test flag, to the repository. A successful result becomes the
 * local class list through CalendarClassesMapper, and any failure is passed through unchanged.
 */
package com.beltavik.datalib.useCases.calendarClasses

import calendarclasses.CalendarClassesRepo
import com.beltavik.datalib.models.calendarClasses.CalendarClassesRequest
import com.beltavik.datalib.models.calendarClasses.ClassesListResponseLocal
import com.beltavik.datalib.models.calendarClasses.TimeTableClassResponse
import com.beltavik.datalib.repositories.calendarClasses.impl.CalendarClassesRepoImpl
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import calendar.mapper.CalendarClassesMapper
import usecase.AppDataProcessor
import java.util.HashMap

class GetCalendarClassesUseCase(repo: CalendarClassesRepoImpl) :
    AppDataProcessor<CalendarClassesRequest, Either<ClassesListResponseLocal, Failure>>() {

    private val repository: CalendarClassesRepo = repo

    override suspend fun process(
        request: CalendarClassesRequest,
    ): Either<ClassesListResponseLocal, Failure> {
        // Both bounds always go into the map; the keys are the names the repository call receives.
        val params = HashMap<String, String>().apply {
            put("start_date_time", request.startDateTime)
            put("end_date_time", request.endDateTime)
        }

        val response = repository.getCalendarClasses(params, request.isTestEnable)
        return if (response.isSuccess) {

            // A success payload that is not a TimeTableClassResponse is not rejected: the safe
            // cast yields null groups, and buildResponse receives null.
            Either.Success(CalendarClassesMapper.buildResponse((response.success as? TimeTableClassResponse)?.groups))
        } else {
            Either.Error(response.error!!)
        }
    }
}
