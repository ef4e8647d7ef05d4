/*
 * Declares Retrofit suspend endpoints for faculty feedback: fetch the faculty list, fetch the
 * shared question set, and post answers for one faculty. Each call returns its payload wrapped in
 * RemoteResponse, so callers unwrap success or failure from that type.
 */
package app.feedback

import com.beltavik.datalib.models.lorroTia.LorroTiaSubmitRequest
import com.beltavik.datalib.models.lorroTia.GetFacultyListResponse
import com.beltavik.datalib.models.lorroTia.GetFacultyQuestionResponse
import com.drarorex.core.base.models.base.RemoteResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LorroTiaApi {
    @GET("api/v1/feedback/faculty/")
    suspend fun getFacultyList(): RemoteResponse<GetFacultyListResponse>

    @GET(
        "api/v1/feedback/faculty/questions"
    )
    suspend fun getFacultyQuestions(): RemoteResponse<GetFacultyQuestionResponse>

    /**
     * facultyId fills the {faculty_id} path segment, and the reply is typed as the question
     * response rather than a separate submit result.
     */
    @POST("api/v1/feedback/faculty/{faculty_id}")
    suspend fun submitLorroTia(
        @Path("faculty_id")
        facultyId: String,
        @Body input: LorroTiaSubmitRequest
    ): RemoteResponse<GetFacultyQuestionResponse>

}
