/*
 * Failure handler for live classes details: it clears homeLoader, then posts the failure's
 * message, or null for a null failure, to logOutErrorMutable.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.result.Failure

internal class LiveClassesDetailsFailureHandler(
    private val model: DashboardViewModel
) : Function1<Failure?, Unit> {
    override fun invoke(it: Failure?) {
        model.homeLoader.value = false
        model.logOutErrorMutable.value = it?.message
    }
}
