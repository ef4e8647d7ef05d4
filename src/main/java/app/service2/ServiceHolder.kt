package app.service2

import feedback.FeedbackApi

/**
 * Holds the API service instance.
 */
class ServiceHolder(val service: FeedbackApi)
