package feedback

import com.beltavik.datalib.models.inAppFeedback.FeedbackResponse
import com.beltavik.datalib.models.inAppFeedback.PlayStoreStatusUpdateRequest
import com.beltavik.datalib.repositories.inAppFeedback.impl.InAppFeedbackRepoImpl
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import feedbackrepo.InAppFeedbackRepo
import usecase.AppDataProcessor

/**
 * Tells the server whether the user went on to rate the app on the Play Store.
 */
class SubmitFeedbackUseCase(repo: InAppFeedbackRepoImpl) :
    AppDataProcessor<PlayStoreStatusUpdateRequest, Either<FeedbackResponse, Failure>>() {

    private val repo: InAppFeedbackRepo = repo

    override suspend fun process(data: PlayStoreStatusUpdateRequest): Either<FeedbackResponse, Failure> =
        repo.updateStoreFeedbackStatus(data)
}
