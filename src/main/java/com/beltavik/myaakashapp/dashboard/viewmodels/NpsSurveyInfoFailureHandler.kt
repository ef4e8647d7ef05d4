/*
 * On an NPS info failure, posts the message to logOutErrorMutable and sets both npsSubmitted and
 * isSubmitting to false, ending any submit in progress.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.result.Failure

internal class NpsSurveyInfoFailureHandler(
    private val model: DashboardViewModel
) : Function1<Failure, Unit> {
    override fun invoke(it: Failure) {
        model.logOutErrorMutable.value = it.message
        model.npsSubmitted.value = false
        model.isSubmitting.value = false
    }
}
