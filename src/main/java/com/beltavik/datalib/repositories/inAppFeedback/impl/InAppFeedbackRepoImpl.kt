/*
 * Sends in-app feedback and store feedback status updates through the service of a ServiceHolder,
 * returning Either results. Both methods share one exception mapping: cancellation is rethrown,
 * and timeout, unknown host, JSON and other exceptions become the matching Failure. They differ in
 * how they read the response. submitFeedback hands back the whole RemoteResponse, while
 * updateStoreFeedbackStatus unwraps it into data or a failure.
 */
package com.beltavik.datalib.repositories.inAppFeedback.impl

import app.service2.ServiceHolder
import app.core.format.RemoteErrorFactory
import com.beltavik.datalib.models.inAppFeedback.FeedbackResponse
import com.beltavik.datalib.models.inAppFeedback.InAppFeedbackRequest
import com.beltavik.datalib.models.inAppFeedback.PlayStoreStatusUpdateRequest
import feedbackrepo.InAppFeedbackRepo
import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import com.drarorex.core.base.models.base.RemoteResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class InAppFeedbackRepoImpl(private val dataSource: ServiceHolder) : InAppFeedbackRepo {
    override suspend fun submitFeedback(feedbackRequest: InAppFeedbackRequest): Either<RemoteResponse<FeedbackResponse>, Failure> {
        return try {
            val response = dataSource.service.submitInAppFeedback(feedbackRequest)
            // The response is wrapped as is, so any error it carries stays inside the Success and
            // must be read by the caller.
            Either.Success(response)
        } catch (e: Exception) {
            // Only JsonDataException and JsonParseException count as JSON failures; any other
            // parse error falls through to Failure.Default carrying the exception.
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(e))
            }
        }
    }

    override suspend fun updateStoreFeedbackStatus(statusRequest: PlayStoreStatusUpdateRequest): Either<FeedbackResponse, Failure> {
        return try {
            val response = dataSource.service.submitStoreStatus(statusRequest)
            // An error takes precedence over data, and when both fields are null the result is
            // Failure.Default with no cause, the same rule CynorenRepoImpl follows.
            if (response.error != null) {
                RemoteErrorFactory.createRemoteError(
                    response.error!!.statusCode,
                    response.error!!.message
                )
            } else if (response.data != null) {
                Either.Success(response.data!!)
            } else {
                Either.Error(Failure.Default())
            }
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
}
