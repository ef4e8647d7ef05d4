/*
 * Runs the submit use case and reports its outcome on the view model: success sets
 * submitFacultyData to true and failure sets the error message, with the loader cleared in both
 * branches, while a null result leaves the loader on.
 */
package com.beltavik.myaakashapp.lorroTia.viewmodel

import com.drarorex.core.base.models.AppData

import usecase.AppDataProcessor
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure

internal suspend fun LorroTiaViewModel.submitFacultyReviewFetch(
    submitUseCase: AppDataProcessor<AppData, Either<Any?, Failure>>,
    appData: AppData
) {
    val result = submitUseCase.process(appData)
    result?.either({
        submitFacultyData.setValue(true)
        loaderData.setValue(false)
    }) {
        errorMessageData.setValue(it.message)
        loaderData.setValue(false)
    }
}
