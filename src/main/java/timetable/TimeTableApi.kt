/*
 * Retrofit endpoint that fetches timetable classes as a suspending call, using caller-supplied
 * query parameters plus an enable_tests flag.
 */
package timetable

import com.beltavik.datalib.models.calendarClasses.TimeTableClassResponse
import com.drarorex.core.base.models.base.RemoteResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TimeTableApi {

    @GET("api/v2/timetable")
    suspend fun getTimeTable(@QueryMap params:Map<String,String>,@Query("enable_tests") isTestEnabled:Boolean):RemoteResponse<TimeTableClassResponse>
}
