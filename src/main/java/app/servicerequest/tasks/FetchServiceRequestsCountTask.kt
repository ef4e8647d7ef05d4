/*
 * Takes no input and returns the repository's feedback questions result unchanged.
 */
package app.servicerequest.tasks

import com.beltavik.datalib.repositories.serviceRequests.impl.ServiceRequestsRepoImpl
import repository.ServiceRequestsRepo
import usecase.SuspendUseCase
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import com.beltavik.datalib.models.lorroTia.GetFacultyQuestionResponse

class FetchServiceRequestsCountTask(repo: ServiceRequestsRepoImpl) :
    SuspendUseCase<Either<GetFacultyQuestionResponse, Failure>>() {
    private val repository: ServiceRequestsRepo = repo

    /**
     * The field always holds the constructor's ServiceRequestsRepoImpl, so the cast from the
     * interface can't fail.
     */
    override suspend fun process() = (repository as ServiceRequestsRepoImpl).getFeedbackQuestions()
}
