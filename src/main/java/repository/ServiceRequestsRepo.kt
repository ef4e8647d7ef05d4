/*
 * Declares the service-request calls as suspending functions: listing requests and ticket details,
 * commenting and reopening, feedback questions and answers, categories and subcategories, ticket
 * creation and attachment upload. Each result sits in an Either beside a Failure.
 */
package repository

import com.beltavik.datalib.models.lorroTia.GetFacultyQuestionResponse
import com.beltavik.datalib.models.lorroTia.LorroTiaSubmitRequest
import com.beltavik.datalib.models.serviceRequest.InputServiceRequests
import com.beltavik.datalib.models.serviceRequest.ServiceRequestLocal
import com.beltavik.datalib.models.serviceRequest.createTicket.CreateTicketRequestModel
import com.beltavik.datalib.models.serviceRequest.createTicket.CreateTicketResponse
import com.beltavik.datalib.models.serviceRequest.createTicket.ServiceRequestCategoryResponse
import com.beltavik.datalib.models.serviceRequest.createTicket.UploadAttachmentResponse
import com.beltavik.datalib.models.serviceRequest.ticketDetails.InputCreateComment
import com.beltavik.datalib.models.serviceRequest.ticketDetails.TicketDetailsLocal
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure

/**
 * Service request calls, each mapped to local models and wrapped in an Either.
 */
interface ServiceRequestsRepo {
    /**
     * InputServiceRequests is the one input for the request list, the ticket details, the
     * attachment upload and the subcategory list, so it has to carry the fields each of those
     * needs.
     */
    suspend fun getServiceRequestList(data: InputServiceRequests): Either<ServiceRequestLocal, Failure>
    suspend fun getTicketDetails(data: InputServiceRequests): Either<TicketDetailsLocal,Failure>
    /**
     * Commenting and reopening, reading feedback questions and sending feedback all answer with
     * GetFacultyQuestionResponse.
     */
    suspend fun createCommentAndReopen(data: InputCreateComment): Either<GetFacultyQuestionResponse, Failure>
    suspend fun getFeedbackQuestions(): Either<GetFacultyQuestionResponse, Failure>
    suspend fun sendTicketFeedback(data: LorroTiaSubmitRequest): Either<GetFacultyQuestionResponse, Failure>
    /**
     * Categories take no input, while subcategories take InputServiceRequests; both come back as
     * ServiceRequestCategoryResponse.
     */
    suspend fun getServiceRequestCategoryList(): Either<ServiceRequestCategoryResponse, Failure>
    suspend fun createTicket(data:CreateTicketRequestModel): Either<CreateTicketResponse, Failure>
    suspend fun uploadAttachments(data: InputServiceRequests): Either<UploadAttachmentResponse, Failure>
    suspend fun getServiceRequestSubCategoryList(data: InputServiceRequests): Either<ServiceRequestCategoryResponse, Failure>
}
