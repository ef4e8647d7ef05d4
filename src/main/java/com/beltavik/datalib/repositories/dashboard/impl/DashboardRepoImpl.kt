/*
 * Wraps each dashboard, payment, attendance, test, issue and survey call of
 * DashboardDataSourceImpl so that callers get an Either instead of a raw response or a thrown
 * exception. Each override awaits one data source call, reads the error and data fields of the
 * returned response, and picks one of three outcomes: a remote error built by RemoteErrorFactory,
 * a Success holding the data, or Failure.Default. Three methods check data first and pass it
 * through their mapper; the rest check error first and return the data unchanged, so a response
 * carrying both resolves differently between the two groups. Any Exception thrown during the call,
 * the mapping or the building of the error is turned into a Failure by the same when-block, and
 * CancellationException is rethrown. The class keeps no state of its own between calls: its four
 * constructor dependencies are only read.
 */
package com.beltavik.datalib.repositories.dashboard.impl

import app.attendance.AttendanceResponseMapper
import app.core.format.RemoteErrorFactory
import app.sorting.BranchContactMapper
import app.sorting.TestPerformanceMapper
import com.beltavik.datalib.dataSources.dashboard.impl.DashboardDataSourceImpl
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
import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import com.drarorex.core.base.models.base.RemoteResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import dashboardrepo.DashboardRepository
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Adapts each DashboardDataSourceImpl call into an Either. A server error becomes the value built
 * by RemoteErrorFactory, and present data becomes Success. Missing data without an error becomes
 * Failure.Default. Thrown exceptions are converted by the shared when-mapping.
 * The mappers are used only by fetchJalneLia, getAttendanceList
 * and getDashboardStatus.
 */
class DashboardRepoImpl(
    private val dashboardDataSource: DashboardDataSourceImpl,
    private val attendanceModelMapper: AttendanceResponseMapper,
    private val jalneLiaMapper: BranchContactMapper,
    private val testPerformanceMapper: TestPerformanceMapper
) : DashboardRepository {

    /**
     * Returns the active course list from getActiveCourses. The error check runs before the data
     * check, so a response carrying both an error with statusCode 500 and a non-null data object
     * yields createRemoteError(500, message) and never Success.
     */
    override suspend fun fetchDashboard(): Either<ActiveCoursesListModel, Failure> {
        // try is used as an expression: its last value is returned on the normal path, and on the
        // exception path the value of the when in the catch block is returned.
        return try {
            val response = dashboardDataSource.getActiveCourses()
            // The return inside let is a non-local return from fetchDashboard, allowed because let
            // is inline. Without it the built error would be thrown away and execution would go on
            // to the data check.
            response.error?.let {
                return RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    errorMessage = it.message
                )
            }
            // Reached only when error is null. A null data field then gives Failure.Default with
            // no cause, unlike the catch path, which passes the exception into Failure.Default.
            response.data?.let { Either.Success(it) } ?: kotlin.run { Either.Error(Failure.Default()) }
        } catch (exception: Exception) {
            // Each known exception maps to a fixed Failure. Gson's JsonParseException and Moshi's
            // JsonDataException both become JsonException, whichever parser produced them.
            // Anything else, including other IO errors, is wrapped in Failure.Default with the
            // original exception kept as its cause. A CancellationException from the suspended
            // call is rethrown so that cancellation propagates.
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * The whole PaymentStatusRequest is forwarded as one argument. Most other methods here unpack
     * single fields from their request before calling the data source.
     */
    override suspend fun getPaymentStatus(request: PaymentStatusRequest): Either<PaymentHistoryModel, Failure> {
        return try {
            val response = dashboardDataSource.getPaymentStatus(request)
            // Same error-first rule as fetchDashboard: a non-null error ends the method here,
            // whatever the data field holds.
            response.error?.let {
                return RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    errorMessage = it.message
                )
            }
            response.data?.let { Either.Success(it) } ?: kotlin.run { Either.Error(Failure.Default()) }
        } catch (exception: Exception) {
            // Same mapping as in fetchDashboard. Because only Exception is caught, JVM Errors such
            // as OutOfMemoryError are not turned into a Failure and propagate to the caller.
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * Takes no arguments and returns the payment history list from getPaymentHistory, checking
     * error before data.
     */
    override suspend fun pollDashboard(): Either<PaymentHistoryListModel, Failure> {
        return try {
            val response = dashboardDataSource.getPaymentHistory()
            response.error?.let {
                return RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    errorMessage = it.message
                )
            }
            response.data?.let { Either.Success(it) } ?: kotlin.run { Either.Error(Failure.Default()) }
        } catch (exception: Exception) {
            // Exceptions thrown by RemoteErrorFactory.createRemoteError itself are also inside the
            // try, so they end up in this when-block as well, most likely in the else branch.
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * Only request.filter reaches the data source. The result is returned as
     * OutstandingPaymentData without any mapping.
     */
    override suspend fun getOutstandingPayment(request: OutstandingPaymentRequest): Either<OutstandingPaymentData, Failure> {
        return try {
            val response = dashboardDataSource.getOutstandingPayments(request.filter)
            response.error?.let {
                return RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    errorMessage = it.message
                )
            }
            // Null data with no error gives Failure.Default(), so the caller cannot tell an empty
            // answer from an unexplained failure without looking at the cause.
            response.data?.let { Either.Success(it) } ?: kotlin.run { Either.Error(Failure.Default()) }
        } catch (exception: Exception) {
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * Data is checked first and passed through jalneLiaMapper. The error field is read only when
     * data is null, so a response carrying both yields Success and the error is ignored.
     */
    override suspend fun fetchJalneLia(): Either<JalneLia, Failure> {
        return try {
            val response = dashboardDataSource.getJalneLia()
            // The mapper runs inside the try, so an exception from jalneLiaMapper.map becomes
            // Failure.Default(e), or Failure.JsonException if it is one of the two JSON exception
            // types.
            response.data?.let {
                Either.Success(jalneLiaMapper.map(it))
            } ?: kotlin.run {
                // Both arguments may be null here when the response has neither data nor error.
                // What createRemoteError returns for that case is decided by RemoteErrorFactory,
                // not Failure.Default as in the error-first methods.
                RemoteErrorFactory.createRemoteError(
                    response.error?.statusCode,
                    response.error?.message
                )
            }
        } catch (e: Exception) {
            // Same mapping as the other methods, with the caught exception named e.
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(e))
            }
        }
    }

    /**
     * Returns the IssueList from getIssues, checking error before data. submitIssue returns the
     * same type.
     */
    override suspend fun getDashboardDetails(): Either<IssueList, Failure> {
        return try {
            val response = dashboardDataSource.getIssues()
            response.error?.let {
                return RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    errorMessage = it.message
                )
            }
            // A non-null IssueList goes out as Success even if it holds no issues; only a null
            // data field becomes Failure.Default.
            response.data?.let { Either.Success(it) } ?: kotlin.run { Either.Error(Failure.Default()) }
        } catch (exception: Exception) {
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * Written as a try statement with explicit returns in both the try and the catch instead of a
     * try expression. The outcomes for error, data, null data and each exception type are the same
     * as in fetchDashboard.
     */
    override suspend fun fetchBanners(): Either<BannersResponse, Failure> {
        try {
            val resp = dashboardDataSource.fetchBanners()
            // The local is named resp here instead of response. The non-local return inside let
            // leaves fetchBanners before the data check.
            resp.error?.let {
                return RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    errorMessage = it.message
                )
            }
            return resp.data?.let {
                Either.Success(it)
            } ?: kotlin.run {
                Either.Error(Failure.Default())
            }
        } catch (exception: Exception) {
            // The when value is returned directly. The CancellationException branch throws instead
            // of producing a value, so it still satisfies the return type.
            return when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * Only query.filter is forwarded to getClasses. The TimeTableClassResponse is returned
     * unchanged.
     */
    override suspend fun fetchLiveOrUpcomingClasses(query: LiveOrUpcomingClassQuery): Either<TimeTableClassResponse, Failure> {
        return try {
            val response = dashboardDataSource.getClasses(query.filter)
            response.error?.let {
                return RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    errorMessage = it.message
                )
            }
            // Reached only with a null error. A null data field here gives Failure.Default() with
            // no cause.
            response.data?.let { Either.Success(it) } ?: kotlin.run { Either.Error(Failure.Default()) }
        } catch (exception: Exception) {
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * Data-first like fetchJalneLia: the raw attendance data is converted by attendanceModelMapper
     * into the Attendance model before being wrapped in Success.
     */
    override suspend fun getAttendanceList(request: AttendanceFilterRequest): Either<Attendance, Failure> {
        return try {
            // The two stamps are passed positionally, start first and end second. Any change must
            // keep this order in line with getAttendance's parameters, since the types give no
            // protection against swapping them.
            val response = dashboardDataSource.getAttendance(request.startDateStamp,request.endDateStamp)
            // Data takes precedence over error, as in fetchJalneLia. Only a null data field
            // leads to createRemoteError, with possibly null status code and message.
            return response.data?.let { Either.Success(attendanceModelMapper.map(it)) }
                    ?: kotlin.run {
                        RemoteErrorFactory.createRemoteError(response.error?.statusCode, response.error?.message)
                    }
        } catch (exception: Exception) {
            // An exception thrown by attendanceModelMapper.map is caught here too, since the
            // mapping runs inside the try.
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * Uses the same two date stamps as getAttendanceList but is error-first and applies no mapper.
     * A response carrying both error and data therefore gives the remote error here and Success
     * there.
     */
    override suspend fun getAttendancePunchTime(request: AttendancePunchTimeRequest): Either<AttendancePunchTimeResponse, Failure> {
        return try {
            // The start stamp comes before the end stamp, as in getAttendanceList.
            val response = dashboardDataSource.getAttendanceTimeStamp(request.startDateStamp,request.endDateStamp)
            response.error?.let {
                return RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    errorMessage = it.message
                )
            }
            response.data?.let { Either.Success(it) } ?: kotlin.run { Either.Error(Failure.Default()) }
        } catch (exception: Exception) {
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * Forwards filter, pageNumber and pageSize in that order. This class holds no paging state, so
     * each page is a separate call and the caller supplies the page number every time.
     */
    override suspend fun fetchClassSchedule(request: ClassScheduleRequest): Either<ClassScheduleResponse, Failure> {
        return try {
            val response = dashboardDataSource.getClassSchedule(request.filter, request.pageNumber, request.pageSize)
            response.error?.let {
                return RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    errorMessage = it.message
                )
            }
            // One page of the schedule is returned as Success exactly as the data source gave it.
            response.data?.let { Either.Success(it) } ?: kotlin.run { Either.Error(Failure.Default()) }
        } catch (exception: Exception) {
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * Timeouts, unknown hosts and JSON failures from the data source are turned into a Failure
     * by the shared when-mapping. The same holds
     * for the two methods below.
     */
    override suspend fun getOverallTestPerformance(): Either<List<OverAllTestPerformanceData>, Failure> {
        return try {
            // No arguments are sent. The result is a list, and a non-null but empty list is still
            // Success, since only null data leads to Failure.Default.
            val response = dashboardDataSource.getOverallTestPerformance()
            response.error?.let {
                return RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    errorMessage = it.message
                )
            }
            // Unlike getDashboardStatus, the list is returned without testPerformanceMapper.
            response.data?.let { Either.Success(it) } ?: kotlin.run { Either.Error(Failure.Default()) }
        } catch (exception: Exception) {
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * Only request.examType is forwarded. Exceptions are converted to a Failure, as in
     * getOverallTestPerformance.
     */
    override suspend fun getSubjectWisePerformance(request: TestPerformanceRequest): Either<List<SubjectTestPerformanceData>, Failure> {
        return try {
            // request.examType is the only value sent, so two requests that differ only in other
            // fields reach the data source identically.
            val response = dashboardDataSource.getSubjectTestPerformance(request.examType)
            response.error?.let {
                return RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    errorMessage = it.message
                )
            }
            // As with getOverallTestPerformance, an empty list is Success and only a null list
            // becomes Failure.Default().
            response.data?.let { Either.Success(it) } ?: kotlin.run { Either.Error(Failure.Default()) }
        } catch (exception: Exception) {
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * Same shape as getSubjectTestPerformance. Any exception from the data source is converted
     * to a Failure.
     */
    override suspend fun getComparativePerformance(request: TestPerformanceRequest): Either<List<ComparativeTestPerformanceData>, Failure> {
        return try {
            // The same examType field drives both this call and getSubjectWisePerformance.
            val response = dashboardDataSource.getComparativeTestPerformance(request.examType)
            response.error?.let {
                return RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    errorMessage = it.message
                )
            }
            // The comparative list goes out unmapped; testPerformanceMapper is used only by
            // getDashboardStatus.
            response.data?.let { Either.Success(it) } ?: kotlin.run { Either.Error(Failure.Default()) }
        } catch (exception: Exception) {
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * Takes no input: the data source is always called with the fixed string "latest", so this
     * method cannot request any other selection.
     */
    override suspend fun getDashboardSummary(): Either<LatestTestScoreData, Failure> {
        return try {
            val response = dashboardDataSource.getLatestTestScore("latest")
            response.error?.let {
                return RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    errorMessage = it.message
                )
            }
            // Error-first, returning LatestTestScoreData unchanged when present.
            response.data?.let { Either.Success(it) } ?: kotlin.run { Either.Error(Failure.Default()) }
        } catch (exception: Exception) {
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * Returns a ResultURL built from the caller's TestLocalData; the TestLocalData object is only
     * read, never changed here.
     */
    override suspend fun getTestLocalData(data: TestLocalData): Either<ResultURL, Failure> {
        return try {
            // Fixed "result" argument plus the test's id, number and shortCode. syncTestLocalData sends
            // "exam" and adds testType, but otherwise follows the same order.
            val response = dashboardDataSource.getResultUrl(
                data.id, "result", data.number, data.shortCode
            )
            response.error?.let {
                return RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    errorMessage = it.message
                )
            }
            // A null data field with no error gives Failure.Default() instead of a ResultURL.
            response.data?.let { Either.Success(it) } ?: kotlin.run { Either.Error(Failure.Default()) }
        } catch (exception: Exception) {
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * Only requests a TestURL and returns it. This class keeps nothing from the call, and the
     * TestLocalData passed in is only read.
     */
    override suspend fun syncTestLocalData(data: TestLocalData): Either<TestURL, Failure> {
        return try {
            // data.testType is the fifth argument and is not sent by getTestLocalData.
            val response = dashboardDataSource.getTestUrl(
                data.id, "exam", data.number, data.shortCode, data.testType
            )
            response.error?.let {
                return RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    errorMessage = it.message
                )
            }
            // The TestURL is returned unchanged when data is present and error is null.
            response.data?.let { Either.Success(it) } ?: kotlin.run { Either.Error(Failure.Default()) }
        } catch (exception: Exception) {
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * The qrCode string is forwarded unchanged; there is no validation or trimming of it in this
     * method.
     */
    override suspend fun getQrScanVideo(qrCode: String): Either<QrScanResponse, Failure> {
        return try {
            val response = dashboardDataSource.getVideoUrlFromQrCode(qrCode)
            response.error?.let {
                return RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    errorMessage = it.message
                )
            }
            // Error-first: a QrScanResponse is returned only when the server sent no error.
            response.data?.let { Either.Success(it) } ?: kotlin.run { Either.Error(Failure.Default()) }
        } catch (exception: Exception) {
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * Sends the model as given and makes exactly one data source call; there is no retry here, so
     * repeating a failed submit is up to the caller.
     */
    override suspend fun submitIssue(model: SubmitIssueRequestModel): Either<IssueList, Failure> {
        return try {
            // On success this returns an IssueList, the same type as getDashboardDetails, not a single
            // submitted issue.
            val response = dashboardDataSource.submitIssues(model)
            response.error?.let {
                return RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    errorMessage = it.message
                )
            }
            // With error null, a non-null IssueList is Success and a null one is
            // Failure.Default().
            response.data?.let { Either.Success(it) } ?: kotlin.run { Either.Error(Failure.Default()) }
        } catch (exception: Exception) {
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * Takes no arguments and returns the NPS survey info from getNpsSurveyInfo, checking error
     * before data.
     */
    override suspend fun loadDashboard(): Either<NPSSurveyInfoResponse, Failure> {
        return try {
            val response = dashboardDataSource.getNpsSurveyInfo()
            response.error?.let {
                return RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    errorMessage = it.message
                )
            }
            // fetchCsat produces the same NPSSurveyInfoResponse type, so callers can handle both
            // results the same way.
            response.data?.let { Either.Success(it) } ?: kotlin.run { Either.Error(Failure.Default()) }
        } catch (exception: Exception) {
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    override suspend fun fetchCsat(params: CsatParams): Either<NPSSurveyInfoResponse, Failure> {
        return try {
            // Both ids come from params. The response type is shared with loadDashboard.
            val response = dashboardDataSource.getCsatSurveyQuestions(params.surveyId, params.classId)
            response.error?.let {
                return RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    errorMessage = it.message
                )
            }
            // Error-first like loadDashboard, so a response carrying both error and data yields
            // the remote error.
            response.data?.let { Either.Success(it) } ?: kotlin.run { Either.Error(Failure.Default()) }
        } catch (exception: Exception) {
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * The id list is passed as given. An empty list is not short-circuited, so a data source call
     * is still made for it.
     */
    override suspend fun getLectureContent(list: List<Long>): Either<LectureContentResponse, Failure> {
        return try {
            val response = dashboardDataSource.getLectureContent(list)
            response.error?.let {
                return RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    errorMessage = it.message
                )
            }
            // The LectureContentResponse is returned unchanged when error is null and data is
            // present.
            response.data?.let { Either.Success(it) } ?: kotlin.run { Either.Error(Failure.Default()) }
        } catch (exception: Exception) {
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * Unlike every other method here, the response is not inspected: its error and data fields are
     * not checked, so a server error still comes back as Success wrapping the RemoteResponse, and
     * the caller must read error and data itself. Only thrown exceptions become a Failure.
     */
    override suspend fun submitNpsSurvey(model: SubmitNpsSurveyRequestModel): Either<RemoteResponse<SubmitNpsSurveyResponseModel>, Failure> {
        return try {
            val response = dashboardDataSource.submitNpsSurveyData(model)
            // Success wraps the whole RemoteResponse, not its data field, which is why the return
            // type is Either<RemoteResponse<SubmitNpsSurveyResponseModel>, Failure>.
            Either.Success(response)
        } catch (exception: Exception) {
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }

    /**
     * Data-first like fetchJalneLia: testPerformanceMapper turns the response data into
     * TestPerformanceDataLocal, and the error is read only when data is null.
     */
    override suspend fun getDashboardStatus(): Either<TestPerformanceDataLocal, Failure> {
        return try {
            val resp = dashboardDataSource.getTestPerformance()
            // This return exits getDashboardStatus directly, so the outer return try value is used
            // only on the catch path.
            return resp.data?.let {
                Either.Success(testPerformanceMapper.map(it))
            } ?: kotlin.run {
                // error is read once into a local so that both arguments come from the same
                // object. When it is null, both statusCode and message are passed as null.
                val error = resp.error
                RemoteErrorFactory.createRemoteError(error?.statusCode, error?.message)
            }
        } catch (exception: Exception) {
            // An exception from testPerformanceMapper.map is caught here as well, since the
            // mapping happens inside the try.
            when (exception) {
                is CancellationException -> throw exception
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(
                    Failure.JsonException
                )
                else -> Either.Error(Failure.Default(exception))
            }
        }
    }
}
