/*
 * Declares the twenty-four suspend calls the dashboard layer makes for courses, payments,
 * attendance, classes, test performance, issues and surveys. Every result type is an Either with
 * the success model first and Failure second, so a failure is part of the declared result.
 * DashboardDataProcessor holds this interface, uses getAttendanceList and returns that Either as
 * it is.
 */
package dashboardrepo

import com.beltavik.datalib.models.attendance.Attendance
import com.beltavik.datalib.models.attendance.AttendanceFilterRequest
import com.beltavik.datalib.models.branchcontact.JalneLia
import com.beltavik.datalib.models.calendarClasses.LectureContentResponse
import com.beltavik.datalib.models.calendarClasses.TimeTableClassResponse
import com.beltavik.datalib.models.dashboard.AttendancePunchTimeRequest
import com.beltavik.datalib.models.dashboard.AttendancePunchTimeResponse
import com.beltavik.datalib.models.dashboard.BannersResponse
import com.beltavik.datalib.models.dashboard.ClassScheduleRequest
import com.beltavik.datalib.models.dashboard.ClassScheduleResponse
import com.beltavik.datalib.models.dashboard.CsatParams
import com.beltavik.datalib.models.dashboard.IssueList
import com.beltavik.datalib.models.dashboard.LatestTestScoreData
import com.beltavik.datalib.models.dashboard.LiveOrUpcomingClassQuery
import com.beltavik.datalib.models.dashboard.NPSSurveyInfoResponse
import com.beltavik.datalib.models.dashboard.OutstandingPaymentData
import com.beltavik.datalib.models.dashboard.OutstandingPaymentRequest
import com.beltavik.datalib.models.dashboard.QrScanResponse
import com.beltavik.datalib.models.dashboard.SubmitIssueRequestModel
import com.beltavik.datalib.models.dashboard.SubmitNpsSurveyRequestModel
import com.beltavik.datalib.models.dashboard.SubmitNpsSurveyResponseModel
import com.beltavik.datalib.models.feePayment.ActiveCoursesListModel
import com.beltavik.datalib.models.feePayment.PaymentHistoryListModel
import com.beltavik.datalib.models.feePayment.PaymentHistoryModel
import com.beltavik.datalib.models.feePayment.PaymentStatusRequest
import com.beltavik.datalib.models.testPerformance.ComparativeTestPerformanceData
import com.beltavik.datalib.models.testPerformance.OverAllTestPerformanceData
import com.beltavik.datalib.models.testPerformance.SubjectTestPerformanceData
import com.beltavik.datalib.models.testPerformance.TestPerformanceDataLocal
import com.beltavik.datalib.models.testPerformance.TestPerformanceRequest
import com.beltavik.datalib.models.testSection.ResultURL
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.testSection.TestURL
import com.drarorex.core.base.models.base.RemoteResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure

/**
 * The dashboard's remote calls, each wrapped in an Either.
 */
interface DashboardRepository {
    suspend fun fetchDashboard(): Either<ActiveCoursesListModel, Failure>
    /**
     * Takes a PaymentStatusRequest and yields one PaymentHistoryModel. pollDashboard, below, takes
     * no argument and yields the list type PaymentHistoryListModel.
     */
    suspend fun getPaymentStatus(request: PaymentStatusRequest): Either<PaymentHistoryModel, Failure>
    suspend fun pollDashboard(): Either<PaymentHistoryListModel, Failure>
    suspend fun getOutstandingPayment(request: OutstandingPaymentRequest): Either<OutstandingPaymentData, Failure>
    suspend fun fetchJalneLia(): Either<JalneLia, Failure>
    suspend fun getDashboardDetails(): Either<IssueList, Failure>
    suspend fun fetchBanners(): Either<BannersResponse, Failure>
    suspend fun fetchLiveOrUpcomingClasses(query: LiveOrUpcomingClassQuery): Either<TimeTableClassResponse, Failure>
    /**
     * Called from DashboardDataProcessor.process with the request it receives. The Either goes
     * back to that processor's caller typed as Any?, so that caller has to cast it again.
     */
    suspend fun getAttendanceList(request: AttendanceFilterRequest): Either<Attendance, Failure>
    suspend fun getAttendancePunchTime(request: AttendancePunchTimeRequest): Either<AttendancePunchTimeResponse, Failure>
    suspend fun fetchClassSchedule(request: ClassScheduleRequest): Either<ClassScheduleResponse, Failure>
    /**
     * Takes no request, while the two calls below both take the same TestPerformanceRequest. All
     * three return lists, each of a different element type.
     */
    suspend fun getOverallTestPerformance(): Either<List<OverAllTestPerformanceData>, Failure>
    suspend fun getSubjectWisePerformance(request: TestPerformanceRequest): Either<List<SubjectTestPerformanceData>, Failure>
    suspend fun getComparativePerformance(request: TestPerformanceRequest): Either<List<ComparativeTestPerformanceData>, Failure>
    suspend fun getDashboardSummary(): Either<LatestTestScoreData, Failure>
    /**
     * Both this call and syncTestLocalData take a TestLocalData. This one yields a ResultURL and
     * syncTestLocalData yields a TestURL, so the two are not interchangeable even with the same
     * input.
     */
    suspend fun getTestLocalData(data: TestLocalData): Either<ResultURL, Failure>
    suspend fun syncTestLocalData(data: TestLocalData): Either<TestURL, Failure>
    suspend fun getQrScanVideo(qrCode: String): Either<QrScanResponse, Failure>
    /**
     * Returns the same IssueList type as getDashboardDetails, so a caller can handle both results
     * with the same code.
     */
    suspend fun submitIssue(model: SubmitIssueRequestModel): Either<IssueList, Failure>
    suspend fun loadDashboard(): Either<NPSSurveyInfoResponse, Failure>
    /**
     * Shares NPSSurveyInfoResponse with loadDashboard. fetchCsat takes CsatParams, while
     * loadDashboard takes nothing.
     */
    suspend fun fetchCsat(params: CsatParams): Either<NPSSurveyInfoResponse, Failure>
    suspend fun getLectureContent(list: List<Long>): Either<LectureContentResponse, Failure>
    /**
     * This is the only call whose success side is wrapped in RemoteResponse, so the survey result
     * sits one level deeper than in the other calls.
     */
    suspend fun submitNpsSurvey(model: SubmitNpsSurveyRequestModel): Either<RemoteResponse<SubmitNpsSurveyResponseModel>, Failure>
    suspend fun getDashboardStatus(): Either<TestPerformanceDataLocal, Failure>
}
