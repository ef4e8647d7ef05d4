/*
 * Fetches notifications from a remote service and returns an Either of response or Failure rather
 * than throwing. The request's start timestamp, limit and offset pass straight through to the
 * service, and thrown exceptions are mapped to Failure values by type.
 */
package com.beltavik.datalib.repositories.notification.impl

import app.core.format.RemoteErrorFactory
import com.beltavik.datalib.models.notificationPanel.NotificationRequest
import com.beltavik.datalib.models.notificationPanel.NotificationResponse
import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import notification.NotificationRepo
import remote.NotificationDataSource
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class NotificationRepoImpl(private val dataSource: NotificationDataSource) : NotificationRepo {

    override suspend fun getNotifications(request: NotificationRequest): Either<NotificationResponse, Failure> {
        return try {
            val response = dataSource.service.getNotifications(
                startTimeStamp = request.startTimeStamp,
                limit = request.limit,
                offset = request.offset)
            // The error is checked before the data, so a response that carries both yields the
            // remote error. A response with neither yields Failure.Default() with no cause.
            response.error?.let { error ->
                RemoteErrorFactory.createRemoteError(error.statusCode, error.message)
            } ?: response.data?.let { Either.Success(it) } ?: Either.Error(Failure.Default())

        } catch (e: Exception) {
            // CancellationException is rethrown so that coroutine cancellation still propagates
            // past the catch-all. Any exception not matched here becomes the cause of
            // Failure.Default.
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
