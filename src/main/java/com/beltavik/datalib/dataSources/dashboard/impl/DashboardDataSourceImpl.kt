/*
 * Adapts the dashboard service's replies to the DashboardDataSource contract for banners, courses,
 * payments, attendance, timetables, tests and surveys. Only fetchBanners and getTestPerformance
 * build a new RemoteResponse: they copy the status, message, meta and error fields and wrap the
 * raw data in a typed model. Every other method hands back the service's reply unchanged. A few of
 * those methods turn null arguments into empty strings or take a single field out of a request
 * model before calling the service.
 */
package com.beltavik.datalib.dataSources.dashboard.impl

import com.beltavik.datalib.models.dashboard.BannersResponse
import com.beltavik.datalib.models.dashboard.SubmitIssueRequestModel
import com.beltavik.datalib.models.dashboard.SubmitNpsSurveyRequestModel
import com.beltavik.datalib.models.feePayment.PaymentStatusRequest
import com.beltavik.datalib.models.testPerformance.TestPerformanceResponse
import com.drarorex.core.base.models.base.RemoteResponse
import datasource.DashboardDataSource
import javax.inject.Inject
import app.remote.dashboard.DashboardService

/**
 * Holds no state of its own; each call reaches the injected DashboardService directly.
 */
class DashboardDataSourceImpl @Inject constructor(
    private val dashboardService: DashboardService
) : DashboardDataSource {
    override suspend fun fetchBanners(): RemoteResponse<BannersResponse> {
        // The literal "text/plain" is passed to getBanners as is, and the data is wrapped in
        // BannersResponse whether or not the call succeeded.
        val response = dashboardService.getBanners("text/plain")
        return RemoteResponse(
            statusCode = response.statusCode,
            status = response.status,
            data = BannersResponse(response.data),
            isSuccess = response.isSuccess,
            message = response.message,
            clientMeta = response.clientMeta,
            error = response.error
        )
    }

    override suspend fun getTestPerformance(): RemoteResponse<TestPerformanceResponse> {
        val response = dashboardService.getTestPerformance()

        // Data is filled only when isSuccess is exactly true; a false or null isSuccess gives null
        // data, while the error and message still come from the service.
        return RemoteResponse(
            statusCode = response.statusCode,
            status = response.status,
            data = if (response.isSuccess == true) TestPerformanceResponse(response.data) else null,
            isSuccess = response.isSuccess,
            message = response.message,
            clientMeta = response.clientMeta,
            error = response.error
        )
    }

    // The rest pass straight through to the endpoint of the same meaning.
    override suspend fun getActiveCourses() = dashboardService.getActiveCourses()
    /**
     * Only the order id from the request reaches the service, and it goes to the payment-history
     * endpoint.
     */
    override suspend fun getPaymentStatus(request: PaymentStatusRequest) = dashboardService.getPaymentHistory(request.orderId)
    override suspend fun getPaymentHistory() = dashboardService.getPaymentHistoryList()
    override suspend fun getOutstandingPayments(courseId: String) = dashboardService.getOutstandingPayments(courseId)
    override suspend fun getJalneLia() = dashboardService.getJalneLia()
    override suspend fun getIssues() = dashboardService.getAttendanceIssueCategories()
    override suspend fun getClasses(filter: String) = dashboardService.getTimeTable(filter)
    /**
     * Null start or end dates go to the service as null, not as empty strings.
     */
    override suspend fun getAttendance(startDate: Long?, endDate: Long?) = dashboardService.getAttendance(startDate, endDate)
    override suspend fun getAttendanceTimeStamp(startDate: Long, endDate: Long) = dashboardService.getPunchTimes(startDate, endDate)
    override suspend fun getClassSchedule(filter: String, pageNumber: Int, pageSize: Int) = dashboardService.getClassSchedule(filter, pageNumber, pageSize)
    override suspend fun getOverallTestPerformance() = dashboardService.getOverallTestPerformance()
    override suspend fun getSubjectTestPerformance(examType: String) = dashboardService.getSubjectTestPerformance(examType)
    override suspend fun getComparativeTestPerformance(examType: String?) = dashboardService.getComparativeTestPerformance(examType)
    override suspend fun getLatestTestScore(filter: String) = dashboardService.getLatestTestScore(filter)
    /**
     * A null testId or testShortCode becomes "", while eventType and testNumber go through
     * unchanged, nulls included.
     */
    override suspend fun getResultUrl(testId: String?, eventType: String?, testNumber: String?, testShortCode: String?) =
        dashboardService.getResultUrl(testId.orEmpty(), eventType, testNumber, testShortCode.orEmpty())
    /**
     * eventType cannot be null here; each of the four other nullable arguments becomes "" when
     * null.
     */
    override suspend fun getTestUrl(testId: String?, eventType: String, testNumber: String?, testShortCode: String?, testType: String?) =
        dashboardService.getExamUrl(testId.orEmpty(), eventType, testNumber.orEmpty(), testShortCode.orEmpty(), testType.orEmpty())
    override suspend fun getVideoUrlFromQrCode(qrCode: String) = dashboardService.getArticle(qrCode)
    override suspend fun submitIssues(model: SubmitIssueRequestModel) = dashboardService.submitIssue(model)
    override suspend fun getNpsSurveyInfo() = dashboardService.getNpsSurvey()
    /**
     * A null surveyId or classId becomes "" before the call.
     */
    override suspend fun getCsatSurveyQuestions(surveyId: String?, classId: String?) = dashboardService.getNpsSurveyInfo(surveyId.orEmpty(), classId.orEmpty())
    override suspend fun getLectureContent(lectureIds: List<Long>) = dashboardService.getLectureAssets(lectureIds)
    /**
     * surveyId is sent twice, once on its own (null becomes "") and once inside the model itself.
     */
    override suspend fun submitNpsSurveyData(model: SubmitNpsSurveyRequestModel) = dashboardService.submitNpsSurvey(model.surveyId.orEmpty(), model)
}
