/*
 * Creates a service ticket by casting the input to CreateTicketRequestModel and returning the
 * repository's createTicket result, success or Failure, unchanged.
 */
package app.servicerequest.tasks

import com.beltavik.datalib.models.serviceRequest.createTicket.CreateTicketRequestModel
import com.beltavik.datalib.repositories.serviceRequests.impl.ServiceRequestsRepoImpl
import com.drarorex.core.base.models.AppData
import repository.ServiceRequestsRepo
import usecase.AppDataProcessor
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import com.beltavik.datalib.models.serviceRequest.createTicket.CreateTicketResponse

class CreateTicketTask(repo: ServiceRequestsRepoImpl) : AppDataProcessor<AppData, Either<CreateTicketResponse, Failure>>() {
    private val repository: ServiceRequestsRepo = repo

    override suspend fun process(data: AppData): Either<CreateTicketResponse, Failure> {
        // Input of any other AppData subtype throws ClassCastException.
        val createTicketData = data as CreateTicketRequestModel
        // The field is always the ServiceRequestsRepoImpl given to the constructor, so the cast
        // back from the interface can't fail.
        return (repository as ServiceRequestsRepoImpl).createTicket(createTicketData)
    }
}
