package feedback

import com.beltavik.datalib.models.inAppFeedback.FeedbackResponse
import com.beltavik.datalib.models.inAppFeedback.InAppFeedbackRequest
import com.beltavik.datalib.repositories.inAppFeedback.impl.InAppFeedbackRepoImpl
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.base.RemoteResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import feedbackrepo.InAppFeedbackRepo
import usecase.AppDataProcessor

/**
 * The view model holds this as its submit-in-app-feedback use case: it sends the user's feedback.
 */
class FetchFeedbackTypesUseCase(repo: InAppFeedbackRepoImpl) :
    AppDataProcessor<AppData, Either<RemoteResponse<FeedbackResponse>, Failure>>() {

    private val repo: InAppFeedbackRepo = repo

    /**
     * Takes AppData because the view model's submit path is typed that way; anything other than an
     * InAppFeedbackRequest throws ClassCastException.
     */
    override suspend fun process(data: AppData): Either<RemoteResponse<FeedbackResponse>, Failure> =
        repo.submitFeedback(data as InAppFeedbackRequest)
}
