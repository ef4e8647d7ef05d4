package feedback

import com.beltavik.datalib.models.inAppFeedback.FeedbackResponse
import com.beltavik.datalib.models.inAppFeedback.InAppFeedbackRequest
import com.beltavik.datalib.models.inAppFeedback.PlayStoreStatusUpdateRequest
import com.drarorex.core.base.models.base.RemoteResponse
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

/**
 * Both calls suspend, so they must run inside a coroutine. Each returns a FeedbackResponse wrapped
 * in RemoteResponse.
 */
interface FeedbackApi {

    @o_2("api/v1/feedback/inapp")
    suspend fun submitInAppFeedback(
        @a_2 req: InAppFeedbackRequest
    ): RemoteResponse<FeedbackResponse>

    @o_2("api/v1/feedback/store")
    suspend fun submitStoreStatus(
        @a_2 req: PlayStoreStatusUpdateRequest
    ): RemoteResponse<FeedbackResponse>

}
