/*
 * Handles AppData by uploading it as service-request attachments and returns the repository's
 * Either result unchanged.
 */
package app.requests

import usecase.AppDataProcessor
import repository.ServiceRequestsRepo
import com.beltavik.datalib.models.serviceRequest.InputServiceRequests
import com.beltavik.datalib.repositories.serviceRequests.impl.ServiceRequestsRepoImpl
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import com.beltavik.datalib.models.serviceRequest.createTicket.UploadAttachmentResponse

class ServiceRequestProcessor(repo: ServiceRequestsRepoImpl) : AppDataProcessor<AppData, Either<UploadAttachmentResponse, Failure>>() {
    val repo: ServiceRequestsRepo = repo

    override suspend fun process(data: AppData): Either<UploadAttachmentResponse, Failure> {
        // Both casts throw ClassCastException when given another type: the data must be
        // InputServiceRequests, and the repo must be the implementation that exposes
        // uploadAttachments.
        val uploadAttachments = (repo as ServiceRequestsRepoImpl).uploadAttachments(data as InputServiceRequests)
        return uploadAttachments
    }
}
