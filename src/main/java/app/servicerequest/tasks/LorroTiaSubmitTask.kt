/*
 * Sends ticket feedback by casting the input to LorroTiaSubmitRequest and returning the
 * repository's sendTicketFeedback result unchanged.
 */
package app.servicerequest.tasks

import com.beltavik.datalib.models.lorroTia.LorroTiaSubmitRequest
import com.beltavik.datalib.repositories.serviceRequests.impl.ServiceRequestsRepoImpl
import com.drarorex.core.base.models.AppData
import repository.ServiceRequestsRepo
import usecase.AppDataProcessor
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import com.beltavik.datalib.models.lorroTia.GetFacultyQuestionResponse

class LorroTiaSubmitTask(repo: ServiceRequestsRepoImpl) : AppDataProcessor<AppData, Either<GetFacultyQuestionResponse, Failure>>() {
    private val repository: ServiceRequestsRepo = repo

    override suspend fun process(data: AppData): Either<GetFacultyQuestionResponse, Failure> {
        // Any other AppData subtype throws ClassCastException.
        val appData = data as LorroTiaSubmitRequest
        // The field is always the ServiceRequestsRepoImpl given to the constructor, so this cast
        // can't fail.
        return (repository as ServiceRequestsRepoImpl).sendTicketFeedback(appData)
    }
}
