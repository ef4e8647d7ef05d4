package notifications

import com.beltavik.datalib.models.notificationPanel.NotificationRequest
import com.beltavik.datalib.models.notificationPanel.NotificationResponse
import com.beltavik.datalib.repositories.notification.impl.NotificationRepoImpl
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import notification.NotificationRepo
import usecase.AppDataProcessor

class NotificationPanelUseCase(repo: NotificationRepoImpl) :
    AppDataProcessor<NotificationRequest, Either<NotificationResponse, Failure>>() {

    private val repo: NotificationRepo = repo

    /**
     * One page per call; the request carries the offset and start time of the page wanted.
     */
    override suspend fun process(data: NotificationRequest): Either<NotificationResponse, Failure> =
        repo.getNotifications(data)
}
