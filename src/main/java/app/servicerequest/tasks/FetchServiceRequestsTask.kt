package app.servicerequest.tasks

import com.beltavik.datalib.models.serviceRequest.InputServiceRequests
import com.beltavik.datalib.repositories.serviceRequests.impl.ServiceRequestsRepoImpl
import com.drarorex.core.base.models.AppData
import repository.ServiceRequestsRepo
import usecase.AppDataProcessor

class FetchServiceRequestsTask(repo: ServiceRequestsRepoImpl) : AppDataProcessor<AppData, Any?>() {
    private val repository: ServiceRequestsRepo = repo

    /**
     * Expects InputServiceRequests, the same input type the request-list and ticket-detail tasks
     * take; anything else fails the cast.
     */
    override suspend fun process(data: AppData): Any {
        val appData = data as InputServiceRequests
        return (repository as ServiceRequestsRepoImpl).getServiceRequestSubCategoryList(appData)
    }
}
