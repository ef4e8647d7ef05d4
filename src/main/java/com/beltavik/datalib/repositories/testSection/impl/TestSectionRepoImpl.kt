/*
 * Loads test-section data from a remote source and returns each result as an Either of local model
 * or Failure: paged test lists, live test lists, syllabus and exam details. Each method passes
 * request fields to dataSource.delegate, turns the wire response into a success or a remote error,
 * and maps thrown exceptions by type. Paged lists, live lists and exam details are converted
 * through the injected mappers, while syllabus data is returned as received. The V2 calls differ
 * from the first versions by also sending the request's persona.
 */
package com.beltavik.datalib.repositories.testSection.impl

import app.core.format.RemoteErrorFactory
import com.beltavik.datalib.models.testSection.LiveTestListLocal
import com.beltavik.datalib.models.testSection.LiveTestRequest
import com.beltavik.datalib.models.testSection.TestListPaginationLocal
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.testSection.TestPaginationRequest
import com.beltavik.datalib.models.testSection.TestSyllabusList
import com.beltavik.datalib.models.testSection.TestSyllabusListRequest
import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import repository.TestSectionRepo
import testlist.LiveTestListMapper
import testlist.TestListPaginationMapper
import testlist.TestToLocalMapper
import remote.TestSectionDataSource
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The mappers are held for the life of the repository and shared across calls. testListMapper
 * serves both paged-list methods, and liveTestListMapper serves both live-list methods.
 */
class TestSectionRepoImpl(
    private val dataSource: TestSectionDataSource,
    private val testListMapper: TestListPaginationMapper,
    private val liveTestListMapper: LiveTestListMapper,
    private val testDetailsMapper: TestToLocalMapper,
) : TestSectionRepo {

    /**
     * Sends the request's filter under the keyword parameter, together with status and paging
     * fields.
     */
    override suspend fun getTestSectionList(request: TestPaginationRequest): Either<TestListPaginationLocal, Failure> {
        return try {
            val response = dataSource.delegate.getTestSectionList(
                keyword = request.filter,
                status = request.status,
                pageNo = request.pageNo,
                pageSize = request.pageSize,
            )

            // Data is checked first, so a response with data succeeds even if it also carries an
            // error. When data is null, the error's status code and message are passed as nullable
            // values, and both are null if the response has no error either.
            response.data?.let {data ->
                Either.Success(data.let{testListMapper.map(it)})
            } ?: RemoteErrorFactory.createRemoteError(
                response.error?.statusCode,
                response.error?.message
            )

        } catch (e: Exception) {
            // CancellationException is rethrown so coroutine cancellation is not swallowed here.
            // Socket timeouts, unresolved hosts and Moshi or Gson parse failures each get their
            // own Failure, and anything else is wrapped in Failure.Default with the exception as
            // cause.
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
     * Works like getTestSectionList, but sends filter under its own name and adds persona.
     */
    override suspend fun getTestSectionListV2(request: TestPaginationRequest): Either<TestListPaginationLocal, Failure> {
        return try {
            val response = dataSource.delegate.getTestSectionListV2(
                filter = request.filter,
                status = request.status,
                persona = request.persona,
                pageNo = request.pageNo,
                pageSize = request.pageSize,
            )

            response.data?.let {data ->
                Either.Success(data.let{testListMapper.map(it)})
            } ?: RemoteErrorFactory.createRemoteError(
                response.error?.statusCode,
                response.error?.message
            )

        } catch (e: Exception) {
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
     * The request's upcomingLimit is sent as limit, next to passedLimit. For example,
     * upcomingLimit 5 and passedLimit 3 reach the service as limit=5 and passedLimit=3.
     */
    override suspend fun getLiveTestList(request: LiveTestRequest): Either<LiveTestListLocal, Failure> {
        return try {
            val response = dataSource.delegate.getLiveTestList(
                filter = request.filter,
                limit = request.upcomingLimit,
                passedLimit = request.passedLimit,
            )

            response.data?.let {data ->
                Either.Success(data.let{liveTestListMapper.map(it)})
            } ?: RemoteErrorFactory.createRemoteError(
                response.error?.statusCode,
                response.error?.message
            )

        } catch (e: Exception) {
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
     * Adds persona to the live-list call; response handling and exception mapping match
     * getLiveTestList.
     */
    override suspend fun getLiveTestListV2(request: LiveTestRequest): Either<LiveTestListLocal, Failure> {
        return try {
            val response = dataSource.delegate.getLiveTestListV2(
                filter = request.filter,
                limit = request.upcomingLimit,
                passedLimit = request.passedLimit,
                persona = request.persona,
            )

            response.data?.let {data ->
                Either.Success(data.let{liveTestListMapper.map(it)})
            } ?: RemoteErrorFactory.createRemoteError(
                response.error?.statusCode,
                response.error?.message
            )

        } catch (e: Exception) {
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
     * Requests the syllabus by subject id only and returns the data without a mapper.
     */
    override suspend fun getSyllabusDetails(request: TestSyllabusListRequest): Either<TestSyllabusList, Failure> {
        return try {
            val response = dataSource.delegate.getSyllabus(request.subjectId)
            // Unlike the list methods, this checks the error before the data, so a response with
            // both fails. One with neither yields Failure.Default() with no cause.
            response.error?.let { error ->
                RemoteErrorFactory.createRemoteError(error.statusCode, error.message)
            } ?: response.data?.let { Either.Success(it) } ?: Either.Error(Failure.Default())

        } catch (e: Exception) {
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException, -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(e))
            }
        }
    }

    /**
     * The caller's map is passed unchanged as the query map, so its keys and values reach the
     * service without any checks in this method.
     */
    override suspend fun getTestExamDetails(request: HashMap<String, String>): Either<TestLocalData, Failure> {
        return try {
            val response = dataSource.delegate.getTestExamDetails(queryMap = request)
            // Success data goes through testDetailsMapper. A null data field falls back to a
            // remote error built from the possibly null error fields.
            response.data?.let {data ->
                Either.Success(data.let{testDetailsMapper.map(it)})
            } ?: RemoteErrorFactory.createRemoteError(
                response.error?.statusCode,
                response.error?.message
            )

        } catch (e: Exception) {
            // Exception mapping is the same as in the other methods, with cancellation rethrown
            // first.
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException, -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(e))
            }
        }
    }
}
