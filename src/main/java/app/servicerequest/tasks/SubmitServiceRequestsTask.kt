/*
 * Loads the service request list by casting the input to InputServiceRequests and returning the
 * repository's getServiceRequestList result unchanged.
 */
package app.servicerequest.tasks

import com.beltavik.datalib.models.serviceRequest.InputServiceRequests
import com.beltavik.datalib.repositories.serviceRequests.impl.ServiceRequestsRepoImpl
import com.drarorex.core.base.models.AppData
import repository.ServiceRequestsRepo
import usecase.AppDataProcessor
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import com.beltavik.datalib.models.serviceRequest.ServiceRequestLocal

class SubmitServiceRequestsTask(repo: ServiceRequestsRepoImpl) : AppDataProcessor<AppData, Either<ServiceRequestLocal, Failure>>() {
    private val repository: ServiceRequestsRepo = repo

    override suspend fun process(data: AppData): Either<ServiceRequestLocal, Failure> {
        // Any other AppData subtype throws ClassCastException.
        val appData = data as InputServiceRequests
        // The field is always the ServiceRequestsRepoImpl passed in, so casting it back from the
        // interface can't fail.
        return (repository as ServiceRequestsRepoImpl).getServiceRequestList(appData)
    }
}
