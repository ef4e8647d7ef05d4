/*
 * Handles a failed class-schedule fetch without changing any view-model state, so
 * liveClassResponse keeps its last value.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.result.Failure

internal class LiveClassScheduleFailure(private val viewModel: DashboardViewModel) :
    (Failure) -> Unit {
    override fun invoke(it: Failure) {
    }

}
