/*
 * Loads ticket details by casting the input to InputServiceRequests and returning the repository's
 * getTicketDetails result unchanged.
 */
package app.servicerequest.tasks

import com.beltavik.datalib.models.serviceRequest.InputServiceRequests
import com.beltavik.datalib.repositories.serviceRequests.impl.ServiceRequestsRepoImpl
import com.drarorex.core.base.models.AppData
import repository.ServiceRequestsRepo
import usecase.AppDataProcessor
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import com.beltavik.datalib.models.serviceRequest.ticketDetails.TicketDetailsLocal

class ServiceRequestsTask(repo: ServiceRequestsRepoImpl) : AppDataProcessor<AppData, Either<TicketDetailsLocal, Failure>>() {
    private val repository: ServiceRequestsRepo = repo

    override suspend fun process(data: AppData): Either<TicketDetailsLocal, Failure> {
        // Input of any other AppData subtype throws ClassCastException.
        val appData = data as InputServiceRequests
        // The field always holds the constructor's ServiceRequestsRepoImpl, so the cast from the
        // interface can't fail.
        return (repository as ServiceRequestsRepoImpl).getTicketDetails(appData)
    }
}
