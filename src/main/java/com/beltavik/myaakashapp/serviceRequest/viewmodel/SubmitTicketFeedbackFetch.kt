package com.beltavik.myaakashapp.serviceRequest.viewmodel

import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor

suspend fun ServiceRequestViewModel.submitTicketFeedbackFetch(
    processor: AppDataProcessor,
    appData: AppData
) {
    processor.process(appData).let {
        // isLoading.k(false) runs before the null check, so it also runs when process returns
        // null.
        isLoading.k(false)
        it?.either({
            isFeedbackPending.k(false)
            isFeedbackSubmitted.k(true)
        }, { error ->
            errorMessage.k(error.message)
        })
    }
}
