package app.servicerequest.tasks

import com.beltavik.datalib.repositories.serviceRequests.impl.ServiceRequestsRepoImpl
import repository.ServiceRequestsRepo
import usecase.SuspendUseCase

class FetchServiceRequestsCountTask(repo: ServiceRequestsRepoImpl) :
    SuspendUseCase<Any?>() {
    private val repository: ServiceRequestsRepo = repo

    /**
     * Takes no input and returns getFeedbackQuestions from the impl given to the constructor.
     */
    override suspend fun process() = (repository as ServiceRequestsRepoImpl).getFeedbackQuestions()
}
