/*
 * On a failed package update, copies the failure's message into the view model's pendingMessage.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.result.Failure

internal class PutPackageFailure  constructor(
    private val viewModel: DashboardViewModel)
    :(Failure) -> Unit
{
    override fun invoke(failure: Failure)
    {
        viewModel.pendingMessage.value = failure.message
    }
}
