/*
 * Declares the two feedback calls the feedback use cases go through: one posts the user's in-app
 * feedback, the other stores the Play Store answer.
 */
package feedbackrepo

import com.beltavik.datalib.models.inAppFeedback.FeedbackResponse
import com.beltavik.datalib.models.inAppFeedback.InAppFeedbackRequest
import com.beltavik.datalib.models.inAppFeedback.PlayStoreStatusUpdateRequest
import com.drarorex.core.base.models.base.RemoteResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure

/**
 * In-app and store feedback calls, each wrapped in an Either.
 */
interface InAppFeedbackRepo {
    /**
     * Only this call wraps its body in a RemoteResponse.
     */
    suspend fun submitFeedback(feedbackRequest: InAppFeedbackRequest): Either<RemoteResponse<FeedbackResponse>, Failure>
    suspend fun updateStoreFeedbackStatus(statusRequest: PlayStoreStatusUpdateRequest): Either<FeedbackResponse, Failure>
}
