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
import okhttp3.MultipartBody as v_2
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.Multipart as l_2
import retrofit2.http.POST as o_2
import retrofit2.http.Part as q_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2

/**
 * Paths are relative and every call suspends; each response is wrapped in RemoteResponse.
 */
interface ServiceRequestApi {

    /**
     * Shares its path with createTicket, including the trailing slash. All three query values are
     * nullable.
     */
    @f_2("api/v1/service-request/")
    suspend fun getTickets(
        @t_2("status") status: String?,
        @t_2("page_number") pageNo: Int?,
        @t_2("page_size") pageSize: Int?
    ): RemoteResponse<ServiceRequestResponse>

    /**
     * The placeholder keeps its hyphenated name and must match the annotation argument exactly.
     */
    @f_2("api/v1/service-request/{service-request-id}")
    suspend fun getTicketDetails(
        @s_2("service-request-id") ticketID: String
    ): RemoteResponse<TicketDetailsResponse>

    @o_2("api/v1/service-request/")
    suspend fun createTicket(
        @a_2 input: CreateTicketRequestModel
    ): RemoteResponse<CreateTicketResponse>

    /**
     * Uploads a single part per call.
     */
    @l_2
    @o_2("api/v1/attachments/")
    suspend fun uploadAttachment(
        @q_2 file: v_2.Part
    ): RemoteResponse<UploadAttachmentResponse>

    /**
     * The placeholder name here must match "serviceRequestID" in the path string.
     */
    @o_2("api/v1/service-request/{serviceRequestID}/comment")
    suspend fun addComment(
        @s_2("serviceRequestID") serviceRequestID: String,
        @a_2 input: InputCreateComment
    ): RemoteResponse<GetFacultyQuestionResponse>

    @f_2("api/v1/service-request/categories")
    suspend fun getCategories(): RemoteResponse<ServiceRequestCategoryResponse>

    /**
     * Subcategories reuse the category response type and are selected by the "id" query value.
     */
    @f_2("api/v1/service-request/subcategories")
    suspend fun getSubcategories(
        @t_2("id") id: String
    ): RemoteResponse<ServiceRequestCategoryResponse>

    @f_2("api/v1/feedback/service-request/questions")
    suspend fun getFeedbackQuestions(): RemoteResponse<GetFacultyQuestionResponse>

    /**
     * Feedback is submitted against one service request, identified in the path.
     */
    @o_2("api/v1/feedback/service-request/{serviceRequestID}")
    suspend fun submitFeedback(
        @s_2("serviceRequestID") serviceRequestID: String,
        @a_2 input: LorroTiaSubmitRequest
    ): RemoteResponse<GetFacultyQuestionResponse>
}
