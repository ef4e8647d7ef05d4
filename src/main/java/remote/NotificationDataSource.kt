package remote

import notification.NotificationApi

/**
 * Gives the notification repository its API.
 */
class NotificationDataSource(val service: NotificationApi)
