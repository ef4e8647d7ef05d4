/*
 * Failure callback for the NPS survey call: it clears homeLoader and posts a false flag with the
 * message given at construction.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.result.Failure

class NpsSurveyFailureHandler(
    private val viewModel: DashboardViewModel,
    private val message: String
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.homeLoader.value = false
        viewModel.npsSurveyMessage.value = Pair(false, message)
    }
}
