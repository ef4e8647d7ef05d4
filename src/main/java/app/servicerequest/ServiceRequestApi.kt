/*
 * Declares the Retrofit endpoints for service requests: paged ticket listing, ticket details,
 * creation, multipart attachment upload, comments, category and subcategory lookup, and feedback
 * questions and submission. Each method is a suspend call whose body is parsed into a
 * RemoteResponse of the matching model, and relative paths resolve against the Retrofit base URL.
 */
package app.servicerequest

import com.beltavik.datalib.models.lorroTia.LorroTiaSubmitRequest
import com.beltavik.datalib.models.lorroTia.GetFacultyQuestionResponse
import com.beltavik.datalib.models.serviceRequest.ServiceRequestResponse
import com.beltavik.datalib.models.serviceRequest.createTicket.CreateTicketRequestModel
import com.beltavik.datalib.models.serviceRequest.createTicket.CreateTicketResponse
import com.beltavik.datalib.models.serviceRequest.createTicket.ServiceRequestCategoryResponse
import com.beltavik.datalib.models.serviceRequest.createTicket.UploadAttachmentResponse
import com.beltavik.datalib.models.serviceRequest.ticketDetails.InputCreateComment
import com.beltavik.datalib.models.serviceRequest.ticketDetails.TicketDetailsResponse
import com.drarorex.core.base.models.base.RemoteResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ServiceRequestApi {

    /**
     * Retrofit leaves out any query parameter passed as null, so all three filters are optional.
     */
    @GET("api/v1/service-request/")
    suspend fun getTickets(
        @Query("status") status: String?,
        @Query("page_number") pageNo: Int?,
        @Query("page_size") pageSize: Int?
    ): RemoteResponse<ServiceRequestResponse>

    /**
     * ticketID replaces the path segment and is URL-encoded by Retrofit.
     */
    @GET("api/v1/service-request/{service-request-id}")
    suspend fun getTicketDetails(
        @Path("service-request-id") ticketID: String
    ): RemoteResponse<TicketDetailsResponse>

    /**
     * Shares the listing path and differs from it only by using POST.
     */
    @POST("api/v1/service-request/")
    suspend fun createTicket(
        @Body input: CreateTicketRequestModel
    ): RemoteResponse<CreateTicketResponse>

    /**
     * Multipart lets the caller pass a prebuilt file part, which is sent as one form part.
     */
    @Multipart
    @POST("api/v1/attachments/")
    suspend fun uploadAttachment(
        @Part file: MultipartBody.Part
    ): RemoteResponse<UploadAttachmentResponse>

    /**
     * The reply to a comment is parsed as GetFacultyQuestionResponse, the same model the feedback
     * calls use.
     */
    @POST("api/v1/service-request/{serviceRequestID}/comment")
    suspend fun addComment(
        @Path("serviceRequestID") serviceRequestID: String,
        @Body input: InputCreateComment
    ): RemoteResponse<GetFacultyQuestionResponse>

    @GET("api/v1/service-request/categories")
    suspend fun getCategories(): RemoteResponse<ServiceRequestCategoryResponse>

    /**
     * The parent category id goes in the query, not in the path.
     */
    @GET("api/v1/service-request/subcategories")
    suspend fun getSubcategories(
        @Query("id") id: String
    ): RemoteResponse<ServiceRequestCategoryResponse>

    @GET("api/v1/feedback/service-request/questions")
    suspend fun getFeedbackQuestions(): RemoteResponse<GetFacultyQuestionResponse>

    @POST("api/v1/feedback/service-request/{serviceRequestID}")
    suspend fun submitFeedback(
        @Path("serviceRequestID") serviceRequestID: String,
        @Body input: LorroTiaSubmitRequest
    ): RemoteResponse<GetFacultyQuestionResponse>
}
