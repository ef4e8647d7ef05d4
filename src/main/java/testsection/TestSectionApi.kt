/*
 * Declares the test section's Retrofit endpoints. Each suspending GET reads a path under the
 * service's base URL, sends its arguments as query parameters and returns the body wrapped in
 * RemoteResponse. The v1 and v2 list and live calls hit parallel paths, and the v2 calls add a
 * persona.
 */
package testsection

import com.beltavik.datalib.models.testSection.Test
import com.beltavik.datalib.models.testSection.TestListPaginationResponse
import com.beltavik.datalib.models.testSection.TestSyllabusList
import com.beltavik.datalib.models.testSection.TestsListResponse
import com.drarorex.core.base.models.base.RemoteResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TestSectionApi {

    /**
     * Paged by page_number and page_size, with keyword and status sent alongside; none of the four
     * may be null.
     */
    @GET("api/v1/tests")
    suspend fun getTestSectionList(
        @Query("keyword") keyword: String,
        @Query("status") status: String,
        @Query("page_number") pageNo: Int,
        @Query("page_size") pageSize: Int
    ): RemoteResponse<TestListPaginationResponse>

    /**
     * The v2 list filters by persona as well; a null persona is left out of the URL.
     */
    @GET("api/v2/tests")
    suspend fun getTestSectionListV2(
        @Query("filter") filter: String,
        @Query("status") status: String,
        @Query("persona") persona: String?,
        @Query("page_number") pageNo: Int,
        @Query("page_size") pageSize: Int
    ): RemoteResponse<TestListPaginationResponse>

    /**
     * limit and passed_limit are separate counts, both sent as given.
     */
    @GET("api/v1/tests/live")
    suspend fun getLiveTestList(
        @Query("filter") filter: String,
        @Query("limit") limit: Int,
        @Query("passed_limit") passedLimit: Int
    ): RemoteResponse<TestsListResponse>

    /**
     * As in the v2 list, a null persona is dropped from the URL; here it comes last among the
     * arguments.
     */
    @GET("api/v2/tests/live")
    suspend fun getLiveTestListV2(
        @Query("filter") filter: String,
        @Query("limit") limit: Int,
        @Query("passed_limit") passedLimit: Int,
        @Query("persona") persona: String?
    ): RemoteResponse<TestsListResponse>

    /**
     * The subject id goes out as a string.
     */
    @GET("api/v1/tests/syllabus")
    suspend fun getSyllabus(@Query("subject_id") subjectId: String): RemoteResponse<TestSyllabusList>

    /**
     * The caller's map is sent as the query (test_id and whatever else identifies the test).
     */
    @GET("api/v1/tests/details")
    suspend fun getTestExamDetails(@QueryMap queryMap: HashMap<String, String>): RemoteResponse<Test>
}
