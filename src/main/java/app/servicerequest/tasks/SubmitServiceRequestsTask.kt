package app.servicerequest.tasks

import com.beltavik.datalib.models.serviceRequest.InputServiceRequests
import com.beltavik.datalib.repositories.serviceRequests.impl.ServiceRequestsRepoImpl
import com.drarorex.core.base.models.AppData
import repository.ServiceRequestsRepo
import usecase.AppDataProcessor

class SubmitServiceRequestsTask(repo: ServiceRequestsRepoImpl) : AppDataProcessor<AppData, Any?>() {
    private val repository: ServiceRequestsRepo = repo

    /**
     * Passes InputServiceRequests to getServiceRequestList and returns its result; other AppData
     * types fail the cast.
     */
    override suspend fun process(data: AppData): Any {
        val appData = data as InputServiceRequests
        return (repository as ServiceRequestsRepoImpl).getServiceRequestList(appData)
    }
}
