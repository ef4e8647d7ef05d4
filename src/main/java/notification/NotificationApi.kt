package notification

import com.beltavik.datalib.models.notificationPanel.NotificationResponse
import com.drarorex.core.base.models.base.RemoteResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface NotificationApi {

    /**
     * One page of notifications from startTimeStamp on, offset and limit counting items.
     */
    @GET("api/v1/notifications")
    suspend fun getNotifications(
        @Query("start_timestamp") startTimeStamp: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): RemoteResponse<NotificationResponse>
}
