/*
 * Handles a failed live test request by posting the non-null failure's message to
 * logOutErrorMutable.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.result.Failure

internal class LiveTestDataFailureHandler(
    private val model: DashboardViewModel
) : Function1<Failure, Unit> {
    override fun invoke(it: Failure) {
        model.logOutErrorMutable.value = it.message
    }
}
