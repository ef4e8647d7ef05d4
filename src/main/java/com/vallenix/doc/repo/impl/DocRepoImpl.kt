/*
 * Implements DocRepo by calling the data source, turning its response wrapper into an Either and
 * translating thrown exceptions into Failure values. Subject and doubt lists pass through their
 * mappers, while create and update return the data as it comes. Every method shares the same catch
 * block: cancellation is rethrown, timeouts, unknown hosts and JSON parse errors get their own
 * Failure, and anything else is wrapped in Failure.Default.
 */
package com.vallenix.doc.repo.impl

import com.beltavik.datalib.models.serviceRequest.createTicket.UploadAttachmentResponse
import com.vallenix.doc.models.CreateDoubtRequest
import com.vallenix.doc.models.CreateDoubtResponse
import com.vallenix.doc.models.DoubtLocalData
import com.vallenix.doc.models.DoubtsQueryParams
import com.vallenix.doc.models.SubjectLocalData
import com.vallenix.doc.models.UpdateDoubtReq
import com.vallenix.doc.models.UploadAttachmentRequest
import com.vallenix.doc.repo.DocRepo
import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import com.drarorex.core.base.models.base.RemoteResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import datasource.DocDataSource as ServiceListTypeMapping
import app.core.format.RemoteErrorFactory.createRemoteError
import app.doubts.mapper.DoubtListMapper
import app.doubts.mapper.SubjectListMapper
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject

/**
 * Dependencies come from Hilt through this injected constructor, which is what lets DocRepoModule
 * bind this class.
 */
class DocRepoImpl @Inject constructor(
    private val dataSource: ServiceListTypeMapping,
    private val subjectListMapper: SubjectListMapper,
    private val doubtListMapper: DoubtListMapper,
) : DocRepo {

    /**
     * Data takes priority: if the response has data it is mapped and returned even when an error
     * is also present. With neither, createRemoteError is called with two nulls.
     */
    override suspend fun getSubjectList(): Either<SubjectLocalData, Failure> = try {
        with(dataSource.getSubjectList()) {
            data?.let { Either.Success(subjectListMapper.map(it)) } ?: createRemoteError(
                this.error?.statusCode,
                error?.message
            )
        }
    } catch (e: Exception) {
        // CancellationException must be rethrown so coroutine cancellation still propagates, and
        // it is checked first because the else branch would otherwise swallow it as
        // Failure.Default.
        when (e) {
            is CancellationException -> throw e
            is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
            is UnknownHostException -> Either.Error(Failure.NetworkConnection)
            is JsonDataException, is JsonParseException -> Either.Error(Failure.JsonException)
            else -> Either.Error(Failure.Default(e))
        }
    }

    override suspend fun createDoubt(createDoubtReq: CreateDoubtRequest): Either<CreateDoubtResponse, Failure> = try {
        with(dataSource.createDoubt(createDoubtReq)) {
            // Error is checked before data here, the reverse of the list methods, so a response
            // carrying both yields the remote error. A response with neither becomes
            // Failure.Default with no cause.
            error?.let { createRemoteError(it.statusCode, it.message) } ?: data?.let {
                Either.Success(it)
            } ?: Either.Error(Failure.Default())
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

    override suspend fun updateDoubt(
        updateDoubtReq: UpdateDoubtReq
    ): Either<CreateDoubtResponse, Failure> = try {
        // Same error-first order as createDoubt, and the same CreateDoubtResponse type is returned
        // unmapped.
        with(dataSource.updateDoubt(updateDoubtReq)) {
            error?.let { createRemoteError(it.statusCode, it.message) } ?: data?.let {
                Either.Success(it)
            } ?: Either.Error(Failure.Default())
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

    override suspend fun getDoubtList(queryParams: DoubtsQueryParams): Either<DoubtLocalData, Failure> = try {
        with(dataSource.getDoubtList(queryParams)) {
            // The nested with puts the mapper in scope so map resolves to doubtListMapper.map, and
            // data wins over error as in getSubjectList.
            with(doubtListMapper) {
                    data?.let { Either.Success(map(it)) } ?: createRemoteError(
                    error?.statusCode,
                    error?.message
                )
            }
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

    override suspend fun uploadDoubtAttachment(
        uploadRequest: UploadAttachmentRequest
    ): Either<RemoteResponse<UploadAttachmentResponse>, Failure> = try {
        // The response is wrapped without checking its error or data fields, so a server-side
        // error still arrives as Success and only thrown exceptions become Failure.
        Either.Success(dataSource.uploadDoubtAttachment(uploadRequest))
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
