/*
 * Result callback for the NPS survey call: homeLoader is cleared on every path. On success it
 * posts the request only when alreadySubmitted is set. On failure it posts a false flag with
 * either the fixed text "alreadySubmitted" or the constructor message.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.dashboard.SubmitNpsSurveyRequestModel
import com.drarorex.core.base.models.base.RemoteResponse

class NpsSurveyResultHandler(
    private val viewModel: DashboardViewModel,
    private val alreadySubmitted: Boolean,
    private val request: SubmitNpsSurveyRequestModel,
    private val message: String
) : (RemoteResponse<*>) -> Unit {
    override fun invoke(response: RemoteResponse<*>) {
        viewModel.homeLoader.value = false
        // isSuccess can be null; comparing with true treats a null result as failure.
        if (response.isSuccess == true) {
            viewModel.homeLoader.value = false
            // On success without alreadySubmitted, nothing beyond the loader changes.
            if (alreadySubmitted)
                viewModel.npsSubmitRequest.value = request
        } else {
            if (alreadySubmitted){
                viewModel.homeLoader.value = false
                viewModel.npsSurveyMessage.value = Pair(false, "alreadySubmitted")
            } else {
                viewModel.homeLoader.value = false
                viewModel.npsSurveyMessage.value = Pair(false, message)
            }
        }
    }
}
