/*
 * Fetches a service request subcategory list by casting the input to InputServiceRequests and
 * returning the repository's result, success or Failure, unchanged.
 */
package app.servicerequest.tasks

import com.beltavik.datalib.models.serviceRequest.InputServiceRequests
import com.beltavik.datalib.repositories.serviceRequests.impl.ServiceRequestsRepoImpl
import com.drarorex.core.base.models.AppData
import repository.ServiceRequestsRepo
import usecase.AppDataProcessor
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import com.beltavik.datalib.models.serviceRequest.createTicket.ServiceRequestCategoryResponse

class FetchServiceRequestsTask(repo: ServiceRequestsRepoImpl) : AppDataProcessor<AppData, Either<ServiceRequestCategoryResponse, Failure>>() {
    private val repository: ServiceRequestsRepo = repo

    override suspend fun process(data: AppData): Either<ServiceRequestCategoryResponse, Failure> {
        // Input of any other AppData subtype throws ClassCastException.
        val appData = data as InputServiceRequests
        // The field always holds the constructor's ServiceRequestsRepoImpl, so the cast back from
        // the interface can't fail.
        return (repository as ServiceRequestsRepoImpl).getServiceRequestSubCategoryList(appData)
    }
}
