/*
 * Serves faculty feedback through the service held by the injected holder: it loads the faculty
 * list, loads the feedback questions and posts a review. Every method makes a single service call
 * and maps the result to Either. A reported error goes through RemoteErrorFactory, present data
 * becomes Success, absent data becomes a default Failure, and exceptions become typed Failures.
 * The methods share no state and need no particular call order.
 */
package com.beltavik.datalib.repositories.lorroTia.impl

import com.beltavik.datalib.models.lorroTia.LorroTiaSubmitRequest
import com.beltavik.datalib.models.lorroTia.GetFacultyListResponse
import com.beltavik.datalib.models.lorroTia.GetFacultyQuestionResponse
import com.beltavik.datalib.repositories.lorroTia.LorroTiaRepo
import app.faculty.feedback2.LorroTiaHolder
import app.core.format.RemoteErrorFactory
import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class LorroTiaRepoImpl(private val dataSource: LorroTiaHolder): LorroTiaRepo {
    override suspend fun getFacultyList(): Either<GetFacultyListResponse, Failure> {
        return try {
            val response = dataSource.lorroTiaService.getFacultyList()
            // The error check comes first, so a response with both an error and data returns the
            // remote error and discards the data.
            if (response.error != null) {
                RemoteErrorFactory.createRemoteError(response.error!!.statusCode, response.error!!.message)
            } else {
                if (response.data != null) Either.Success(response.data!!) else Either.Error(
                    Failure.Default()
                )
            }
        } catch (ex: Exception) {
            // Cancellation is rethrown rather than mapped, because catching Exception would
            // otherwise swallow it and report a cancelled coroutine as a failed call.
            when (ex) {
                is CancellationException -> throw ex
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(ex))
            }
        }
    }

    override suspend fun getFacultyQuestionList(): Either<GetFacultyQuestionResponse, Failure> {
        return try {
            // The questions call takes no faculty argument. Its response type is also what a
            // review submission returns.
            val response = dataSource.lorroTiaService.getFacultyQuestions()
            if (response.error != null) {
                RemoteErrorFactory.createRemoteError(response.error!!.statusCode, response.error!!.message)
            } else {
                if (response.data != null) Either.Success(response.data!!) else Either.Error(
                    Failure.Default()
                )
            }
        } catch (ex: Exception) {
            when (ex) {
                is CancellationException -> throw ex
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(ex))
            }
        }
    }

    override suspend fun postFacultyReview(request: LorroTiaSubmitRequest): Either<GetFacultyQuestionResponse, Failure> {
        return try {
            // The faculty ID is passed both as its own argument and inside the request body, so it
            // must be set on the request before posting.
            val response = dataSource.lorroTiaService.submitLorroTia(request.facultyID, request)
            if (response.error != null) {
                RemoteErrorFactory.createRemoteError(response.error!!.statusCode, response.error!!.message)
            } else {
                if (response.data != null) Either.Success(response.data!!) else Either.Error(
                    Failure.Default()
                )
            }
        } catch (ex: Exception) {
            // For example, an offline device whose host lookup fails raises UnknownHostException
            // and gets NetworkConnection, not the generic Default failure.
            when (ex) {
                is CancellationException -> throw ex
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(ex))
            }
        }
    }
}
