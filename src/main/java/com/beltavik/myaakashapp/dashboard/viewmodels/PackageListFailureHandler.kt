/*
 * Handles a failed package list request by posting the failure's message to pendingMessage.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.result.Failure

internal class PackageListFailureHandler(
    private val model: DashboardViewModel
) : Function1<Failure, Unit> {
    override fun invoke(it: Failure) {
        model.pendingMessage.value = it.message
    }
}
