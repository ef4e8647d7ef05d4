/*
 * Uploads a file for a doubt: the AppData override casts its input to UploadAttachmentRequest, and
 * the typed overload calls DocRepo.uploadDoubtAttachment, returning either the
 * RemoteResponse-wrapped UploadAttachmentResponse or a Failure.
 */
package com.vallenix.doc.usecase

import com.beltavik.datalib.models.serviceRequest.createTicket.UploadAttachmentResponse
import com.vallenix.doc.models.UploadAttachmentRequest
import com.vallenix.doc.repo.DocRepo
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.base.RemoteResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.AppDataProcessor

class UploadDoubtAttachmentUseCase(private val repo: DocRepo) : AppDataProcessor<AppData, Any?>() {
    override suspend fun process(data: AppData): Either<RemoteResponse<UploadAttachmentResponse>, Failure> {
        // Any AppData that is not an UploadAttachmentRequest makes this cast throw
        // ClassCastException.
        return process(data as UploadAttachmentRequest)
    }

    suspend fun process(input: UploadAttachmentRequest): Either<RemoteResponse<UploadAttachmentResponse>, Failure> {
        return repo.uploadDoubtAttachment(input)
    }
}
