/*
 * Implements ServiceRequestsRepo by calling one endpoint on the remote service held by
 * ServiceHolder per method and turning every outcome into an Either. Each method calls
 * dataSource.service and wraps the body's data in Either.Success. A server-reported error goes
 * through createRemoteError, and thrown exceptions become Failure values. The list and details
 * calls check data before error and pass data through a mapper, while the other six check error
 * before data and return the body's data unmapped. No state is kept between calls beyond the
 * injected holder and the two mappers.
 */
package com.beltavik.datalib.repositories.serviceRequests.impl

import com.beltavik.datalib.models.lorroTia.LorroTiaSubmitRequest
import com.beltavik.datalib.models.lorroTia.GetFacultyQuestionResponse
import com.beltavik.datalib.models.serviceRequest.InputServiceRequests
import com.beltavik.datalib.models.serviceRequest.ServiceRequestLocal
import com.beltavik.datalib.models.serviceRequest.createTicket.CreateTicketRequestModel
import com.beltavik.datalib.models.serviceRequest.createTicket.CreateTicketResponse
import com.beltavik.datalib.models.serviceRequest.createTicket.ServiceRequestCategoryResponse
import com.beltavik.datalib.models.serviceRequest.createTicket.UploadAttachmentResponse
import com.beltavik.datalib.models.serviceRequest.ticketDetails.InputCreateComment
import com.beltavik.datalib.models.serviceRequest.ticketDetails.TicketDetailsLocal
import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import app.service3.ServiceHolder
import app.servicerequest.mapper.ServiceRequestMapper
import app.servicerequest.mapper.TicketDetailsMapper
import remote.createRemoteError
import repository.ServiceRequestsRepo
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The holder is exposed as a public property, while both mappers stay private. The list and
 * ticket-details results need these mappers to turn remote payloads into local models.
 */
class ServiceRequestsRepoImpl(
    val dataSource : ServiceHolder,
    private val serviceRequestMapper: ServiceRequestMapper,
    private val ticketDetailsMapper: TicketDetailsMapper
) : ServiceRequestsRepo {
    /**
     * Passes status, pageNo and pageSize straight through, so paging limits and defaults are
     * whatever InputServiceRequests and the endpoint decide.
     */
    override suspend fun getServiceRequestList(data: InputServiceRequests): Either<ServiceRequestLocal, Failure> =
        try {
            val response = dataSource.service.getTickets(
                status = data.status,
                pageNo = data.pageNo,
                pageSize = data.pageSize
            )
            // Data is checked before error here, so a body carrying both is treated as success.
            // When data is null, statusCode and message are read with ?., so both reach
            // createRemoteError as null if the body also lacks an error.
            response.data?.let {
                Either.Success(
                    serviceRequestMapper.map(it)
                )
            }
                ?: createRemoteError(
                    errorCode = response.error?.statusCode,
                    msg = response.error?.message
                )
        } catch (e: Exception) {
            // The catch takes every Exception, so the order of these branches decides which
            // Failure a caller sees. Anything not matched earlier ends up in Default.
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> {
                    // A socket read or connect timeout maps to TimeOutError, which callers can
                    // tell apart from having no connection at all.
                    Either.Error(Failure.TimeOutError)
                }
                is UnknownHostException -> {
                    // UnknownHostException is raised when the host name cannot be resolved, which
                    // is the usual symptom of being offline, hence NetworkConnection.
                    Either.Error(Failure.NetworkConnection)
                }
                is JsonDataException, is JsonParseException -> {
                    // Both the Moshi and the Gson parse exceptions are caught, so a malformed body
                    // maps to JsonException whichever parser raised it.
                    Either.Error(Failure.JsonException)
                }
                else -> {
                    // Any other exception is kept inside Default, so its cause is still available
                    // to whoever handles the failure.
                    Either.Error(Failure.Default(e))
                }
            }
        }

    /**
     * A null id becomes an empty string through orEmpty. The request is still sent with an empty
     * ticket ID rather than failing before the call.
     */
    override suspend fun getTicketDetails(data: InputServiceRequests): Either<TicketDetailsLocal,Failure> =
        try {
            val response = dataSource.service.getTicketDetails(
                ticketID = data.id.orEmpty()
            )
            // Same data-first order as the list call, but the payload goes through
            // ticketDetailsMapper instead.
            response.data?.let {
                Either.Success(
                    ticketDetailsMapper.map(it)
                )
            }
                ?: createRemoteError(
                    errorCode = response.error?.statusCode,
                    msg = response.error?.message
                )
        }catch (e:Exception){
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> {
                    Either.Error(Failure.TimeOutError)
                }
                is UnknownHostException -> {
                    Either.Error(Failure.NetworkConnection)
                }
                is JsonDataException, is JsonParseException -> {
                    Either.Error(Failure.JsonException)
                }
                else -> {
                    Either.Error(Failure.Default(e))
                }
            }
        }

    /**
     * Sends data.id as the request identifier and the whole InputCreateComment as the body. The
     * reply is returned as is, without a mapper.
     */
    override suspend fun createCommentAndReopen(data: InputCreateComment): Either<GetFacultyQuestionResponse, Failure> =
        try {
            val response = dataSource.service.addComment(
                serviceRequestID = data.id,
                input = data
            )
            // Copying error into a local val lets Kotlin smart-cast it to non-null, so statusCode
            // and message below are read without ?.
            val error = response.error
            // Error is checked before data here, so an error in the body wins even when data is
            // also present. This is the reverse of the two mapped calls above.
            if (error != null) {
                createRemoteError(
                    errorCode = error.statusCode,
                    msg = error.message
                )
            } else {
                // With no error and no data, the result is Default() with no exception attached.
                // That separates an empty response from the thrown-exception case, which carries
                // e.
                response.data?.let {
                    Either.Success(it)
                } ?: Either.Error(Failure.Default())
            }
        }catch (e:Exception){
            // Same exception-to-Failure mapping as the other methods, with cancellation again
            // rethrown first.
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> {
                    Either.Error(Failure.TimeOutError)
                }
                is UnknownHostException -> {
                    Either.Error(Failure.NetworkConnection)
                }
                is JsonDataException, is JsonParseException -> {
                    Either.Error(Failure.JsonException)
                }
                else -> {
                    Either.Error(Failure.Default(e))
                }
            }
        }

    /**
     * Takes no input, so the result depends only on the endpoint's reply.
     */
    override suspend fun getFeedbackQuestions(): Either<GetFacultyQuestionResponse, Failure> =
        try {
            // Error-first handling follows, so a body with an error never yields Success even if
            // data is filled.
            val response = dataSource.service.getFeedbackQuestions()
            val error = response.error
            if (error != null) {
                createRemoteError(
                    errorCode = error.statusCode,
                    msg = error.message
                )
            } else {
                response.data?.let {
                    Either.Success(it)
                } ?: Either.Error(Failure.Default())
            }
        }catch (e:Exception){
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> {
                    Either.Error(Failure.TimeOutError)
                }
                is UnknownHostException -> {
                    Either.Error(Failure.NetworkConnection)
                }
                is JsonDataException, is JsonParseException -> {
                    Either.Error(Failure.JsonException)
                }
                else -> {
                    Either.Error(Failure.Default(e))
                }
            }
        }

    /**
     * data.facultyID is what gets sent as serviceRequestID, and the full LorroTiaSubmitRequest
     * goes as the body.
     */
    override suspend fun sendTicketFeedback(data: LorroTiaSubmitRequest): Either<GetFacultyQuestionResponse, Failure> =
        try {
            val response = dataSource.service.submitFeedback(
                serviceRequestID = data.facultyID,
                input = data
            )
            // For example, a body with error set and data null yields createRemoteError's result.
            // A body with neither set yields Default() without a cause.
            val error = response.error
            if (error != null) {
                createRemoteError(
                    errorCode = error.statusCode,
                    msg = error.message
                )
            } else {
                response.data?.let {
                    Either.Success(it)
                } ?: Either.Error(Failure.Default())
            }
        }catch (e:Exception){
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> {
                    Either.Error(Failure.TimeOutError)
                }
                is UnknownHostException -> {
                    Either.Error(Failure.NetworkConnection)
                }
                is JsonDataException, is JsonParseException -> {
                    Either.Error(Failure.JsonException)
                }
                else -> {
                    Either.Error(Failure.Default(e))
                }
            }
        }

    /**
     * Fetches the category list with no arguments and returns the response payload unmapped.
     */
    override suspend fun getServiceRequestCategoryList(): Either<ServiceRequestCategoryResponse, Failure> =
        try {
            val response = dataSource.service.getCategories()
            val error = response.error
            if (error != null) {
                createRemoteError(
                    errorCode = error.statusCode,
                    msg = error.message
                )
            } else {
                response.data?.let {
                    Either.Success(it)
                } ?: Either.Error(Failure.Default())
            }
        }catch (e:Exception){
            when(e){
                is CancellationException -> throw e
                is SocketTimeoutException -> {
                    Either.Error(Failure.TimeOutError)
                }
                is UnknownHostException -> {
                    Either.Error(Failure.NetworkConnection)
                }
                is JsonDataException,is JsonParseException ->{
                    Either.Error(Failure.JsonException)
                }
                else -> {
                    Either.Error(Failure.Default(e))
                }
            }
        }

    /**
     * The whole CreateTicketRequestModel is sent as the body, and the CreateTicketResponse is
     * returned without mapping.
     */
    override suspend fun createTicket(data:CreateTicketRequestModel): Either<CreateTicketResponse, Failure> =
        try {
            val response = dataSource.service.createTicket(
                input = data
            )
            val error = response.error
            if (error != null) {
                createRemoteError(
                    errorCode = error.statusCode,
                    msg = error.message
                )
            } else {
                response.data?.let {
                    Either.Success(it)
                } ?: Either.Error(Failure.Default())
            }
        }catch (e:Exception){
            when(e){
                is CancellationException -> throw e
                is SocketTimeoutException -> {
                    Either.Error(Failure.TimeOutError)
                }
                is UnknownHostException -> {
                    Either.Error(Failure.NetworkConnection)
                }
                is JsonDataException,is JsonParseException ->{
                    Either.Error(Failure.JsonException)
                }
                else -> {
                    Either.Error(Failure.Default(e))
                }
            }
        }

    /**
     * file!! throws NullPointerException when data.file is null. Because that happens inside try,
     * no upload is attempted and the else branch returns Default wrapping that exception.
     */
    override suspend fun uploadAttachments(data: InputServiceRequests): Either<UploadAttachmentResponse, Failure> =
        try {
            // Only the file is passed on; the other fields of InputServiceRequests are not used by
            // this call.
            val response = dataSource.service.uploadAttachment(
                file = data.file!!
            )
            val error = response.error
            if (error != null) {
                createRemoteError(
                    errorCode = error.statusCode,
                    msg = error.message
                )
            } else {
                response.data?.let {
                    Either.Success(it)
                } ?: Either.Error(Failure.Default())
            }
        }catch (e:Exception){
            when(e){
                is CancellationException -> throw e
                is SocketTimeoutException -> {
                    Either.Error(Failure.TimeOutError)
                }
                is UnknownHostException -> {
                    Either.Error(Failure.NetworkConnection)
                }
                is JsonDataException,is JsonParseException ->{
                    Either.Error(Failure.JsonException)
                }
                else -> {
                    Either.Error(Failure.Default(e))
                }
            }
        }

    /**
     * Shares the category response type with getServiceRequestCategoryList, but filters by id. A
     * null id is sent as an empty string through orEmpty.
     */
    override suspend fun getServiceRequestSubCategoryList(data: InputServiceRequests): Either<ServiceRequestCategoryResponse, Failure> =
        try {
            val response = dataSource.service.getSubcategories(
                id = data.id.orEmpty()
            )
            // Same error-first order: a server error goes to createRemoteError, otherwise data or
            // a causeless Default.
            val error = response.error
            if (error != null) {
                createRemoteError(
                    errorCode = error.statusCode,
                    msg = error.message
                )
            } else {
                response.data?.let {
                    Either.Success(it)
                } ?: Either.Error(Failure.Default())
            }
        }catch (e:Exception){
            // The exception mapping matches every other method in the class, so callers can handle
            // failures from all eight calls in one way.
            when(e){
                is CancellationException -> throw e
                is SocketTimeoutException -> {
                    Either.Error(Failure.TimeOutError)
                }
                is UnknownHostException -> {
                    Either.Error(Failure.NetworkConnection)
                }
                is JsonDataException,is JsonParseException ->{
                    Either.Error(Failure.JsonException)
                }
                else -> {
                    Either.Error(Failure.Default(e))
                }
            }
        }
}
