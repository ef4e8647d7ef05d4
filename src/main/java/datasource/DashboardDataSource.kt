/*
 * Declares the dashboard's backend calls as suspend functions, each returning the whole
 * RemoteResponse envelope around its typed payload. The interface keeps no state and needs no
 * order between calls. Each argument is part of the request, and callers pick out the payload or
 * the failure themselves.
 */
package datasource

import com.beltavik.datalib.models.attendance.AttendanceRemoteResponse
import com.beltavik.datalib.models.branchcontact.JalneLiaResponseData
import com.beltavik.datalib.models.calendarClasses.LectureContentResponse
import com.beltavik.datalib.models.calendarClasses.TimeTableClassResponse
import com.beltavik.datalib.models.dashboard.AttendancePunchTimeResponse
import com.beltavik.datalib.models.dashboard.BannersResponse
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
import com.beltavik.datalib.models.feePayment.PaymentStatusRequest
import com.beltavik.datalib.models.testPerformance.ComparativeTestPerformanceData
import com.beltavik.datalib.models.testPerformance.OverAllTestPerformanceData
import com.beltavik.datalib.models.testPerformance.SubjectTestPerformanceData
import com.beltavik.datalib.models.testPerformance.TestPerformanceResponse
import com.beltavik.datalib.models.testSection.ResultURL
import com.beltavik.datalib.models.testSection.TestURL
import com.drarorex.core.base.models.base.RemoteResponse

/**
 * The dashboard's remote calls as DashboardRepoImpl makes them; every result is the raw envelope.
 */
interface DashboardDataSource {
    suspend fun fetchBanners(): RemoteResponse<BannersResponse>
    suspend fun getTestPerformance(): RemoteResponse<TestPerformanceResponse>
    suspend fun getActiveCourses(): RemoteResponse<ActiveCoursesListModel>
    /**
     * Takes a whole PaymentStatusRequest and answers with one PaymentHistoryModel, while
     * getPaymentHistory below takes nothing and returns the list model.
     */
    suspend fun getPaymentStatus(request: PaymentStatusRequest): RemoteResponse<PaymentHistoryModel>
    suspend fun getPaymentHistory(): RemoteResponse<PaymentHistoryListModel>
    /**
     * courseId is a non-null String, so the caller must already hold a course id before asking for
     * what is outstanding.
     */
    suspend fun getOutstandingPayments(courseId: String): RemoteResponse<OutstandingPaymentData>
    suspend fun getJalneLia(): RemoteResponse<JalneLiaResponseData>
    suspend fun getIssues(): RemoteResponse<IssueList>
    suspend fun getClasses(filter: String): RemoteResponse<TimeTableClassResponse>
    /**
     * Both bounds are nullable here, so either end of the range may be left open;
     * getAttendanceTimeStamp below needs both.
     */
    suspend fun getAttendance(startDate: Long?, endDate: Long?): RemoteResponse<AttendanceRemoteResponse>
    suspend fun getAttendanceTimeStamp(startDate: Long, endDate: Long): RemoteResponse<AttendancePunchTimeResponse>
    /**
     * Returns one page of the schedule for the filter, chosen by pageNumber and pageSize.
     */
    suspend fun getClassSchedule(filter: String, pageNumber: Int, pageSize: Int): RemoteResponse<ClassScheduleResponse>
    /**
     * The three test-performance calls return plain lists inside the envelope rather than a single
     * response model. getSubjectTestPerformance requires an examType, while
     * getComparativeTestPerformance accepts null.
     */
    suspend fun getOverallTestPerformance(): RemoteResponse<List<OverAllTestPerformanceData>>
    suspend fun getSubjectTestPerformance(examType: String): RemoteResponse<List<SubjectTestPerformanceData>>
    suspend fun getComparativeTestPerformance(examType: String?): RemoteResponse<List<ComparativeTestPerformanceData>>
    suspend fun getLatestTestScore(filter: String): RemoteResponse<LatestTestScoreData>
    /**
     * Every argument may be null here, whereas getTestUrl below requires eventType and adds
     * testType.
     */
    suspend fun getResultUrl(testId: String?, eventType: String?, testNumber: String?, testShortCode: String?): RemoteResponse<ResultURL>
    suspend fun getTestUrl(testId: String?, eventType: String, testNumber: String?, testShortCode: String?, testType: String?): RemoteResponse<TestURL>
    suspend fun getVideoUrlFromQrCode(qrCode: String): RemoteResponse<QrScanResponse>
    /**
     * Answers with an IssueList, the same type getIssues returns, rather than a single issue.
     */
    suspend fun submitIssues(model: SubmitIssueRequestModel): RemoteResponse<IssueList>
    suspend fun getNpsSurveyInfo(): RemoteResponse<NPSSurveyInfoResponse>
    /**
     * Answers with the NPS info response type too; both ids may be null.
     */
    suspend fun getCsatSurveyQuestions(surveyId: String?, classId: String?): RemoteResponse<NPSSurveyInfoResponse>
    /**
     * Takes several lecture ids at once, as Longs, and answers with one LectureContentResponse.
     */
    suspend fun getLectureContent(lectureIds: List<Long>): RemoteResponse<LectureContentResponse>
    suspend fun submitNpsSurveyData(model: SubmitNpsSurveyRequestModel): RemoteResponse<SubmitNpsSurveyResponseModel>
}
