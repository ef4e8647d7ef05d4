/*
 * Holds a notification service and exposes it only through an untyped Any reference.
 */
package webkit.compat

import notification.NotificationApi

internal class ServiceHolder(service: NotificationApi) {
    val service: Any

    init {
        this.service = service
    }
}
