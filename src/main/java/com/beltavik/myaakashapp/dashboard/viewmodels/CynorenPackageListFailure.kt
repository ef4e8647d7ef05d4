package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.result.Failure

internal class CynorenPackageListFailure(private val viewModel: DashboardViewModel) :
    (Failure) -> Unit {
    /**
     * homeLoader was already cleared by getCynorenPackageListFetch before this runs.
     */
    override fun invoke(failure: Failure) {
        viewModel.pendingMessage.value = failure.message
    }

}
