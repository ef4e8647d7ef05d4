/*
 * Declares the doubt feature's backend calls as suspend functions that return the full
 * RemoteResponse envelope, with no state and no required order between them.
 */
package datasource

import com.beltavik.datalib.models.serviceRequest.createTicket.UploadAttachmentResponse
import com.drarorex.core.base.models.base.RemoteResponse
import com.vallenix.doc.models.CreateDoubtRequest
import com.vallenix.doc.models.CreateDoubtResponse
import com.vallenix.doc.models.DoubtListResponse
import com.vallenix.doc.models.DoubtsQueryParams
import com.vallenix.doc.models.SubjectResponse
import com.vallenix.doc.models.UpdateDoubtReq
import com.vallenix.doc.models.UploadAttachmentRequest

/**
 * Remote source of the doubts library; responses come back as received, and DocRepoImpl decides
 * what counts as a failure.
 */
interface DocDataSource {
    suspend fun getSubjectList(): RemoteResponse<SubjectResponse>
    suspend fun createDoubt(createDoubtReq: CreateDoubtRequest): RemoteResponse<CreateDoubtResponse>
    /**
     * Updating answers with the same CreateDoubtResponse type as creating.
     */
    suspend fun updateDoubt(updateDoubtReq: UpdateDoubtReq): RemoteResponse<CreateDoubtResponse>
    suspend fun getDoubtList(queryParams: DoubtsQueryParams): RemoteResponse<DoubtListResponse>
    /**
     * The upload answers with a response type from the service-request models, not the doubt
     * models.
     */
    suspend fun uploadDoubtAttachment(uploadRequest: UploadAttachmentRequest): RemoteResponse<UploadAttachmentResponse>
}
