package notification

import com.beltavik.datalib.models.notificationPanel.NotificationRequest
import com.beltavik.datalib.models.notificationPanel.NotificationResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure

/**
 * The notification panel's remote call, wrapped in an Either.
 */
interface NotificationRepo {
    suspend fun getNotifications(request: NotificationRequest): Either<NotificationResponse, Failure>
}
