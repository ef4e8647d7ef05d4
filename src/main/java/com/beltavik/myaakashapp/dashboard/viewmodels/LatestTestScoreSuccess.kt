/*
 * Stops the home loader and publishes the fetched score to latestTestScore; here the loader is
 * cleared in the handler, not in the fetch function.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.dashboard.LatestTestScoreData

internal class LatestTestScoreSuccess(private val viewModel: DashboardViewModel) :
    (LatestTestScoreData) -> Unit {
    override fun invoke(data: LatestTestScoreData) {
        viewModel.homeLoader.value = false
        viewModel.latestTestScore.value = data
    }

}
