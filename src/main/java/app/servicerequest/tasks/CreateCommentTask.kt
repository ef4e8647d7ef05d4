/*
 * Runs comment creation by casting the input to InputCreateComment and returning the repository's
 * create-comment-and-reopen result unchanged.
 */
package app.servicerequest.tasks

import com.beltavik.datalib.models.serviceRequest.ticketDetails.InputCreateComment
import com.beltavik.datalib.repositories.serviceRequests.impl.ServiceRequestsRepoImpl
import com.drarorex.core.base.models.AppData
import repository.ServiceRequestsRepo
import usecase.AppDataProcessor
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import com.beltavik.datalib.models.lorroTia.GetFacultyQuestionResponse

class CreateCommentTask(repo: ServiceRequestsRepoImpl) : AppDataProcessor<AppData, Either<GetFacultyQuestionResponse, Failure>>() {
    private val repository: ServiceRequestsRepo = repo

    override suspend fun process(data: AppData): Either<GetFacultyQuestionResponse, Failure> {
        // Any other AppData subtype throws ClassCastException.
        val appData = data as InputCreateComment
        // The field always holds the constructor's ServiceRequestsRepoImpl, so this cast back from
        // the interface can't fail.
        return (repository as ServiceRequestsRepoImpl).createCommentAndReopen(appData)
    }
}
