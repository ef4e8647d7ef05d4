/*
 * Runs the feedback-submit processor and maps its Either result onto the view model's observable
 * state: success marks the feedback as submitted and no longer pending, and failure publishes the
 * failure's message.
 */
package com.beltavik.myaakashapp.serviceRequest.viewmodel

import com.beltavik.datalib.models.lorroTia.GetFacultyQuestionResponse
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.AppDataProcessor

suspend fun ServiceRequestViewModel.submitTicketFeedbackFetch(
    processor: AppDataProcessor<AppData, Either<GetFacultyQuestionResponse, Failure>>,
    appData: AppData
) {
    processor.process(appData).let {
        // isLoading.setValue(false) runs before the null check, so it also runs when process returns
        // null.
        isLoading.setValue(false)
        // A null result only clears loading, and no flag or message changes.
        it?.either({
            isFeedbackPending.setValue(false)
            isFeedbackSubmitted.setValue(true)
        }, { error ->
            errorMessage.setValue(error.message)
        })
    }
}
