package timetable

import com.beltavik.datalib.models.calendarClasses.TimeTableClassResponse
import com.drarorex.core.base.models.base.RemoteResponse
import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2
import retrofit2.http.QueryMap as u_2

interface TimeTableApi {

    /**
     * The enable_tests value comes from isTestEnabled, kept apart from the params map.
     */
    @f_2("api/v2/timetable")
    suspend fun getTimeTable(@u_2 params:Map<String,String>,@t_2("enable_tests") isTestEnabled:Boolean):RemoteResponse<TimeTableClassResponse>
}
