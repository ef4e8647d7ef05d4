/*
 * Wraps five ContentService calls as suspend functions that each return an Either holding either
 * the response's data or a Failure, instead of throwing. Every method follows the same path. It
 * makes the call, then returns a remote error built from the response's status code and message if
 * an error is present. Otherwise it wraps non-null data as Success, and null data becomes a
 * Failure.Default with no cause. Exceptions are turned into Failure values in a catch block,
 * except coroutine cancellation, which is rethrown.
 */
package com.beltavik.audiobook.domain.repository

import app.remote.content.ContentService
import chapter.ChapterDetailsResponse
import com.beltavik.audiobook.domain.model.AudioDetailsResponse
import com.beltavik.audiobook.domain.model.NeetyGrittyConfig
import com.beltavik.audiobook.domain.model.SaveUserProgressReq
import com.beltavik.audiobook.domain.model.UpdateBookmarkReq
import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import app.core.format.RemoteErrorFactory
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import repository.AudiobookRepository

/**
 * Holds no state besides the injected service, so the methods do not depend on each other or on
 * call order.
 */
class AudiobookRepositoryImpl(private val api: ContentService) : AudiobookRepository {

    /**
     * Passes the token and the four ids through unchanged, with the asset type fixed to "audio".
     */
    override suspend fun getAudioDetails(
        authToken: String,
        subjectId: Int,
        courseId: Int,
        nodeId: Int,
        topicId: Int
    ): Either<AudioDetailsResponse, Failure> {
        return try {
            val response = api.getAssetDetails(
                authToken,
                subjectId,
                courseId,
                nodeId,
                topicId,
                "audio"
            )
            // A server error wins over any data: the labeled return leaves getAudioDetails from
            // inside let, so data is never read when error is non-null.
            response.error?.let {
                return@getAudioDetails RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    it.message
                )
            }
            // No error and null data still counts as a failure; here Failure.Default gets no
            // cause, unlike the catch path, which keeps the thrown exception.
            response.data?.run { Either.Success(data = this) }
                ?: Either.Error(error = Failure.Default())
        } catch (throwable: Exception) {
            // Timeouts, unknown hosts and Moshi or Gson parse errors get their own Failure values.
            // Cancellation is rethrown. Any other exception keeps its cause inside Failure.Default.
            when (throwable) {
                is CancellationException -> throw throwable
                is SocketTimeoutException -> Either.Error(error = Failure.TimeOutError)
                is UnknownHostException -> Either.Error(error = Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(error = Failure.JsonException)
                else -> Either.Error(error = Failure.Default(throwable))
            }
        }
    }

    /**
     * Unlike the other methods, this one takes no auth token, and subjectId is sent as the
     * package_id argument.
     */
    override suspend fun getChapterDetails(
        subjectId: Int,
        courseId: Int,
        nodeId: Int
    ): Either<ChapterDetailsResponse, Failure> {
        return try {
            val response = api.getChapter(
                package_id = subjectId,
                course_id = courseId,
                node_id = nodeId
            )

            // Same precedence as getAudioDetails: a non-null error returns the factory's result at
            // once, even if data is also present.
            response.error?.let {
                return@getChapterDetails RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    it.message
                )
            }
            response.data?.run { Either.Success(data = this) }
                ?: Either.Error(error = Failure.Default())
        } catch (throwable: Exception) {
            // CancellationException must be rethrown so the calling coroutine really stops;
            // mapping it to a Failure would hide the cancellation and let the caller carry on.
            when (throwable) {
                is CancellationException -> throw throwable
                is SocketTimeoutException -> Either.Error(error = Failure.TimeOutError)
                is UnknownHostException -> Either.Error(error = Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(error = Failure.JsonException)
                else -> Either.Error(error = Failure.Default(throwable))
            }
        }
    }

    /**
     * Takes only the token; result handling matches the other methods, so a response with neither
     * error nor data yields Failure.Default().
     */
    override suspend fun getNeetyGrittyConfig(authToken: String): Either<NeetyGrittyConfig, Failure> {
        return try {
            val response = api.getQbankConfig(contextPath = authToken)

            response.error?.let {
                return@getNeetyGrittyConfig RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    it.message
                )
            }
            response.data?.run { Either.Success(data = this) }
                ?: Either.Error(error = Failure.Default())
        } catch (throwable: Exception) {
            when (throwable) {
                is CancellationException -> throw throwable
                is SocketTimeoutException -> Either.Error(error = Failure.TimeOutError)
                is UnknownHostException -> Either.Error(error = Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(error = Failure.JsonException)
                else -> Either.Error(error = Failure.Default(throwable))
            }
        }
    }

    override suspend fun updateBookmarkStatus(
        authToken: String,
        req: UpdateBookmarkReq
    ): Either<AudioDetailsResponse, Failure> {
        return try {
            // The whole request object is sent as given; on success the caller gets an
            // AudioDetailsResponse rather than a plain status.
            val response = api.updateBookmark(contextPath = authToken, req = req)

            response.error?.let {
                return@updateBookmarkStatus RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    it.message
                )
            }
            response.data?.run { Either.Success(data = this) }
                ?: Either.Error(error = Failure.Default())
        } catch (throwable: Exception) {
            when (throwable) {
                is CancellationException -> throw throwable
                is SocketTimeoutException -> Either.Error(error = Failure.TimeOutError)
                is UnknownHostException -> Either.Error(error = Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(error = Failure.JsonException)
                else -> Either.Error(error = Failure.Default(throwable))
            }
        }
    }

    /**
     * Shares its return type with updateBookmarkStatus, so callers can handle both results the
     * same way; only the request type and the service call differ.
     */
    override suspend fun updateUserProgress(
        authToken: String,
        req: SaveUserProgressReq
    ): Either<AudioDetailsResponse, Failure> {
        return try {
            val response = api.saveUserProgress(contextPath = authToken, req = req)

            response.error?.let {
                return@updateUserProgress RemoteErrorFactory.createRemoteError(
                    it.statusCode,
                    it.message
                )
            }
            response.data?.run { Either.Success(data = this) }
                ?: Either.Error(error = Failure.Default())
        } catch (throwable: Exception) {
            // Example: a socket timeout while saving progress returns
            // Either.Error(Failure.TimeOutError), and an unknown host returns
            // Either.Error(Failure.NetworkConnection), so nothing is thrown to the caller.
            when (throwable) {
                is CancellationException -> throw throwable
                is SocketTimeoutException -> Either.Error(error = Failure.TimeOutError)
                is UnknownHostException -> Either.Error(error = Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(error = Failure.JsonException)
                else -> Either.Error(error = Failure.Default(throwable))
            }
        }
    }
}
