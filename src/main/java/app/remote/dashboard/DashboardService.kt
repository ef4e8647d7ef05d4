/*
 * Declares the Retrofit endpoints behind dashboard features: test scores and performance,
 * articles, NPS surveys, lectures and timetables, payments, exam links, attendance and punch
 * times, service requests and banners. Every call is a suspend function returning RemoteResponse,
 * so callers must run it from a coroutine. Several filters arrive as prebuilt strings, such as the
 * course id sent under the filter query.
 */
package app.remote.dashboard

import com.beltavik.datalib.models.attendance.AttendanceRemoteResponse
import com.beltavik.datalib.models.branchcontact.JalneLiaResponseData
import com.beltavik.datalib.models.calendarClasses.LectureContentResponse
import com.beltavik.datalib.models.calendarClasses.TimeTableClassResponse
import com.beltavik.datalib.models.dashboard.AttendancePunchTimeResponse
import com.beltavik.datalib.models.dashboard.BannersData
import com.beltavik.datalib.models.dashboard.ClassScheduleResponse
import com.beltavik.datalib.models.dashboard.IssueList
import com.beltavik.datalib.models.dashboard.LatestTestScoreData
import com.beltavik.datalib.models.dashboard.NPSSurveyInfoResponse
import com.beltavik.datalib.models.dashboard.OutstandingPaymentData
import com.beltavik.datalib.models.dashboard.QrScanResponse
import com.beltavik.datalib.models.dashboard.SubmitIssueRequestModel
import com.beltavik.datalib.models.dashboard.SubmitNpsSurveyRequestModel
import com.beltavik.datalib.models.dashboard.SubmitNpsSurveyResponseModel
import com.beltavik.datalib.models.feePayment.ActiveCoursesListModel
import com.beltavik.datalib.models.feePayment.PaymentHistoryListModel
import com.beltavik.datalib.models.feePayment.PaymentHistoryModel
import com.beltavik.datalib.models.testPerformance.ComparativeTestPerformanceData
import com.beltavik.datalib.models.testPerformance.OverAllTestPerformanceData
import com.beltavik.datalib.models.testPerformance.SubjectTestPerformanceData
import com.beltavik.datalib.models.testPerformance.TestPerformanceData
import com.beltavik.datalib.models.testSection.ResultURL
import com.beltavik.datalib.models.testSection.TestURL
import com.drarorex.core.base.models.base.RemoteResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DashboardService {

    /**
     * This shares its path with getTestPerformance. This variant adds a filter query carrying the
     * course id and returns a single LatestTestScoreData instead of a list.
     */
    @GET("api/v1/testPerformance/")
    suspend fun getLatestTestScore(@Query("filter") courseId: String): RemoteResponse<LatestTestScoreData>

    @GET("api/v2/articles/")
    suspend fun getArticle(@Query("article_id") articleId: String): RemoteResponse<QrScanResponse>

    /**
     * surveyId fills the path segment, and the nullable request model is sent as the body.
     */
    @POST("api/v1/survey/{surveyId}")
    suspend fun submitNpsSurvey(@Path("surveyId") surveyId: String , @Body input: SubmitNpsSurveyRequestModel?): RemoteResponse<SubmitNpsSurveyResponseModel>

    @GET("api/v1/survey/{surveyId}/class/{classId}/questions")
    suspend fun getNpsSurveyInfo(@Path("surveyId") surveyId: String ,@Path("classId") classId: String): RemoteResponse<NPSSurveyInfoResponse>

    @GET("api/v1/survey")
    suspend fun getNpsSurvey(): RemoteResponse<NPSSurveyInfoResponse>

    /**
     * Retrofit repeats a list query once per element, so ids 1 and 2 produce
     * lectureIds=1&lectureIds=2. Null elements are skipped.
     */
    @GET("api/v1/lecture/asset")
    suspend fun getLectureAssets(@Query("lectureIds") lectureIds: List<Long?>): RemoteResponse<LectureContentResponse>

    @GET("api/v2/timetable")
    suspend fun getTimeTable(@Query("filter") filter: String): RemoteResponse<TimeTableClassResponse>

    /**
     * getActiveCourses and getOutstandingPayments call the same path. Without the filter query the
     * response is read as ActiveCoursesListModel; with it, as OutstandingPaymentData.
     */
    @GET("api/v1/payments/outstanding/")
    suspend fun getActiveCourses(): RemoteResponse<ActiveCoursesListModel>

    @GET("api/v1/payments/outstanding/")
    suspend fun getOutstandingPayments(@Query("filter") courseId: String): RemoteResponse<OutstandingPaymentData>

    @GET("api/v1/payments/{order_id}")
    suspend fun getPaymentHistory(@Path("order_id") orderId: String): RemoteResponse<PaymentHistoryModel>

    @GET("api/v2/payments/history/")
    suspend fun getPaymentHistoryList(): RemoteResponse<PaymentHistoryListModel>

    /**
     * getExamUrl and getResultUrl share this path. The result variant leaves out test_type and
     * lets event_type and test_number be null, in which case Retrofit drops those query
     * parameters.
     */
    @GET("api/v1/exam/url")
    suspend fun getExamUrl(@Query("test_id") testId: String, @Query("event_type") eventType: String, @Query("test_number") testNumber: String, @Query("test_short_code") testShortCode: String, @Query("test_type") testType: String): RemoteResponse<TestURL>

    @GET("api/v1/exam/url")
    suspend fun getResultUrl(@Query("test_id") testId: String, @Query("event_type") eventType: String?, @Query("test_number") testNumber: String?, @Query("test_short_code") testShortCode: String): RemoteResponse<ResultURL>

    /**
     * exam_type is required for the subject breakdown. It is nullable for the comparative one,
     * where a null value drops the parameter.
     */
    @GET("api/v1/test-performance/subject")
    suspend fun getSubjectTestPerformance(@Query("exam_type") exam_type: String): RemoteResponse<List<SubjectTestPerformanceData>>

    @GET("api/v1/test-performance/comparative")
    suspend fun getComparativeTestPerformance(@Query("exam_type") exam_type: String?): RemoteResponse<List<ComparativeTestPerformanceData>>

    @GET("api/v1/testPerformance/")
    suspend fun getTestPerformance(): RemoteResponse<List<TestPerformanceData>>

    @GET("api/v1/test-performance/overall")
    suspend fun getOverallTestPerformance(): RemoteResponse<List<OverAllTestPerformanceData>>

    /**
     * A null start or end date is left out of the query, whereas getPunchTimes requires both
     * bounds.
     */
    @GET("api/v1/attendance")
    suspend fun getAttendance(@Query("start_date") startDate: Long?, @Query("end_date") endDate: Long?): RemoteResponse<AttendanceRemoteResponse>

    /**
     * The slug query is written into the fixed path string, so this request always asks for
     * attendance subcategories.
     */
    @GET("api/v1/service-request/subcategories/?slug=attendance")
    suspend fun getAttendanceIssueCategories(): RemoteResponse<IssueList>

    /**
     * Submitting an issue returns an IssueList-typed response, the same model used by the category
     * lookup.
     */
    @POST("api/v1/service-request/")
    suspend fun submitIssue(@Body issuePayload: SubmitIssueRequestModel?): RemoteResponse<IssueList>

    @GET("api/v1/service-request/contact/")
    suspend fun getJalneLia(): RemoteResponse<JalneLiaResponseData>

    /**
     * Results are paged, so callers pass page_number and page_size along with the filter string.
     */
    @GET("api/v1/lecture-schedule")
    suspend fun getClassSchedule(@Query("filter") filter: String, @Query("page_number") pageNumber: Int, @Query("page_size") pageSize: Int,): RemoteResponse<ClassScheduleResponse>

    @GET("api/v1/punch")
    suspend fun getPunchTimes(@Query("start_date") startDate: Long, @Query("end_date") endDate: Long): RemoteResponse<AttendancePunchTimeResponse>

    /**
     * This is the only path without an api/ version prefix. The caller supplies the Content-Type
     * header on each request.
     */
    @GET("banners")
    suspend fun getBanners(@Header("Content-Type") contentType : String): RemoteResponse<List<BannersData>>

}
