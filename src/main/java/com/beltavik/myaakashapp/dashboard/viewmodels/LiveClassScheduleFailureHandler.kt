/*
 * Handles a failed live class schedule request by posting the failure's message to
 * logOutErrorMutable, or null when the failure itself is null.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.result.Failure

internal class LiveClassScheduleFailureHandler(
    private val model: DashboardViewModel
) : Function1<Failure?, Unit> {
    override fun invoke(p1: Failure?) {
        model.logOutErrorMutable.value = p1?.message
    }
}
