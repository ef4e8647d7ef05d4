/*
 * Takes no input and returns the repository's service request category list result unchanged.
 */
package app.servicerequest.tasks

import com.beltavik.datalib.repositories.serviceRequests.impl.ServiceRequestsRepoImpl
import repository.ServiceRequestsRepo
import usecase.SuspendUseCase
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import com.beltavik.datalib.models.serviceRequest.createTicket.ServiceRequestCategoryResponse

class FetchServiceRequestsSummaryTask(repo: ServiceRequestsRepoImpl) :
    SuspendUseCase<Either<ServiceRequestCategoryResponse, Failure>>() {
    private val repository: ServiceRequestsRepo = repo

    /**
     * The field is always the ServiceRequestsRepoImpl passed in, so casting it back from the
     * interface can't fail.
     */
    override suspend fun process() = (repository as ServiceRequestsRepoImpl).getServiceRequestCategoryList()
}
