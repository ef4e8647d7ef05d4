/*
 * Awaits the use case's Either, sends a success to the JalneLia response and a failure's message
 * to the contact message, then clears the contact loader.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.branchcontact.JalneLia
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.SuspendUseCase

suspend fun DashboardViewModel.fetchJalneLiaUnwrapped(response: SuspendUseCase<Either<JalneLia, Failure>?>){
    // A null result skips both branches, but the loader is still cleared below.
    response.process()?.either(
        success = {
            _jalneLiaResponse.value = it
        },
        failure = {
            _contactMessage.value = it.message
        }
    )
    _contactLoader.value= false
}
