/*
 * Two feedback states; ServiceRequestModel stores one as its nullable feedbackStatus.
 */
package com.beltavik.datalib.models.serviceRequest

enum class FeedbackStatus {
    NOT_SUBMITTED,
    SUBMITTED
}
