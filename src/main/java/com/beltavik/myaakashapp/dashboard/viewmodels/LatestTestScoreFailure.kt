/*
 * On a failed test-score fetch, this only stops the home loader, and latestTestScore keeps its
 * previous value.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.result.Failure

internal class LatestTestScoreFailure(private val viewModel: DashboardViewModel) :
    (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel.homeLoader.value = false
    }
}
