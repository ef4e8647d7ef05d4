/*
 * Declares the suspend operations for subjects, doubts and doubt attachments. Each one returns an
 * Either holding a result or a Failure rather than throwing, and each must be called from a
 * coroutine.
 */
package com.vallenix.doc.repo

import com.beltavik.datalib.models.serviceRequest.createTicket.UploadAttachmentResponse
import com.vallenix.doc.models.CreateDoubtRequest
import com.vallenix.doc.models.CreateDoubtResponse
import com.vallenix.doc.models.DoubtLocalData
import com.vallenix.doc.models.DoubtsQueryParams
import com.vallenix.doc.models.SubjectLocalData
import com.vallenix.doc.models.UpdateDoubtReq
import com.vallenix.doc.models.UploadAttachmentRequest
import com.drarorex.core.base.models.base.RemoteResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure

interface DocRepo {

    suspend fun getSubjectList(): Either<SubjectLocalData, Failure>
    suspend fun createDoubt(createDoubtReq: CreateDoubtRequest): Either<CreateDoubtResponse, Failure>
    suspend fun getDoubtList(queryParams: DoubtsQueryParams): Either<DoubtLocalData, Failure>
    suspend fun updateDoubt(updateDoubtReq: UpdateDoubtReq): Either<CreateDoubtResponse, Failure>
    /**
     * Unlike the other methods, the success value here is the whole RemoteResponse wrapper, so
     * callers must inspect it themselves.
     */
    suspend fun uploadDoubtAttachment(uploadRequest: UploadAttachmentRequest): Either<RemoteResponse<UploadAttachmentResponse>,Failure>
}
