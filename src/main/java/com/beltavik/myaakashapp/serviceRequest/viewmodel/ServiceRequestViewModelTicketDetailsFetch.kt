/*
 * Loads ticket details through the injected processor, clears the loading flag and publishes the
 * details on the view model. On success, a refresh hands off to onTicketDetailsRefreshed, while a
 * first load decides whether the feedback prompt shows. On failure, ticketDetailsFailed is raised
 * and the failure's message becomes the error message.
 */
package com.beltavik.myaakashapp.serviceRequest.viewmodel

import com.beltavik.datalib.models.serviceRequest.FeedbackStatus
import com.beltavik.datalib.models.serviceRequest.ServiceRequestTickets
import com.beltavik.datalib.models.serviceRequest.ticketDetails.TicketDetailsLocal
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.AppDataProcessor

class ServiceRequestViewModelTicketDetailsFetch(
    private val processor: AppDataProcessor<AppData, Either<TicketDetailsLocal, Failure>>,
    private val data: AppData,
    private val model: ServiceRequestViewModel,
    private val refresh: Boolean
) {
    suspend operator fun invoke() {
        val result = processor.process(data)
        model.isLoading.setValue(false)
        result?.either(
            success = { resultData ->
                val response = resultData as TicketDetailsLocal
                model.ticketDetails.setValue(response)
                if (refresh) {
                    model.onTicketDetailsRefreshed()
                } else {
                    // The prompt shows only for a ticket that is RESOLVED with feedback
                    // NOT_SUBMITTED. Any other status pair sets the prompt to false, so an earlier
                    // true value does not linger.
                    val isFeedbackNotSubmitted =
                        response.status == ServiceRequestTickets.RESOLVED && response.feedbackStatus == FeedbackStatus.NOT_SUBMITTED
                    if (isFeedbackNotSubmitted) {
                        model.showFeedbackPrompt.setValue(true)
                    } else {
                        model.showFeedbackPrompt.setValue(false)
                    }
                }

            }, failure = {
                model.ticketDetailsFailed.setValue(true)
                model.errorMessage.setValue(it.message)
            })
    }
}
