package com.beltavik.myaakashapp.lorroTia.viewmodel

import com.drarorex.core.base.models.AppData

import usecase.AppDataProcessor

internal suspend fun LorroTiaViewModel.submitFacultyReviewFetch(
    submitUseCase: AppDataProcessor,
    appData: AppData
) {
    val result = submitUseCase.process(appData)
    // A null result runs neither branch and leaves the loader unchanged. Failure posts only the
    // message.
    result?.either({
        submitFacultyData.k(true)
        loaderData.k(false)
    }) {
        errorMessageData.k(it.message)
        loaderData.k(false)
    }
}
