package app.servicerequest.tasks

import com.beltavik.datalib.repositories.serviceRequests.impl.ServiceRequestsRepoImpl
import repository.ServiceRequestsRepo
import usecase.SuspendUseCase

class FetchServiceRequestsSummaryTask(repo: ServiceRequestsRepoImpl) :
    SuspendUseCase<Any?>() {
    private val repository: ServiceRequestsRepo = repo

    /**
     * Takes no input and returns the category list from the impl given to the constructor.
     */
    override suspend fun process() = (repository as ServiceRequestsRepoImpl).getServiceRequestCategoryList()
}
