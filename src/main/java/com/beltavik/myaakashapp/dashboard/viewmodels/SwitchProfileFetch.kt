/*
 * Runs the profile-switch processor on the app data and routes its Either result to the success or
 * failure handler for the same profile type.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.login.signup.models.login.SwitchProfileResponse
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.AppData

import usecase.AppDataProcessor

suspend fun switchProfileFetch(
    processor: AppDataProcessor<AppData, Either<SwitchProfileResponse, Failure>?>,
    appData: AppData,
    viewModel: DashboardViewModel,
    profileType: String
) {
    // A null result from process skips both handlers, so no loader or state is updated.
    processor.process(appData)?.either(
        SwitchProfileSuccessHandler(viewModel, profileType),
        SwitchProfileFailureHandler(viewModel, profileType)
    )
}
