/*
 * Failure callback for profile switching: it clears moreLoader and posts a false flag paired with
 * the requested profile type.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.result.Failure

class SwitchProfileFailureHandler(
    private val viewModel: DashboardViewModel,
    private val profileType: String
) : (Failure) -> Unit {
    override fun invoke(response: Failure) {
        viewModel.moreLoader.value = false
        viewModel.switchProfileState.value = Pair(false, profileType)
    }
}
