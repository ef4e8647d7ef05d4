/*
 * Retrofit service with two suspend POST endpoints. One sends an InAppFeedbackRequest and the
 * other a PlayStoreStatusUpdateRequest, and both return a FeedbackResponse wrapped in
 * RemoteResponse.
 */
package feedback

import com.beltavik.datalib.models.inAppFeedback.FeedbackResponse
import com.beltavik.datalib.models.inAppFeedback.InAppFeedbackRequest
import com.beltavik.datalib.models.inAppFeedback.PlayStoreStatusUpdateRequest
import com.drarorex.core.base.models.base.RemoteResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApi {

    @POST("api/v1/feedback/inapp")
    suspend fun submitInAppFeedback(
        @Body req: InAppFeedbackRequest
    ): RemoteResponse<FeedbackResponse>

    @POST("api/v1/feedback/store")
    suspend fun submitStoreStatus(
        @Body req: PlayStoreStatusUpdateRequest
    ): RemoteResponse<FeedbackResponse>

}
