package calendarclasses

import com.drarorex.core.base.models.NetworkData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure

/**
 * The timetable's remote call, wrapped in an Either.
 */
interface CalendarClassesRepo {
    suspend fun getCalendarClasses(queryMap: HashMap<String, String>?, includeProperties: Boolean ): Either<NetworkData, Failure>
}
