/*
 * On success, stores the NPS survey response, copies its popupActive flag into npsSubmitted and
 * sets isSubmitting to false.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.dashboard.NPSSurveyInfoResponse

internal class NpsSurveyInfoSuccessHandler(
    private val model: DashboardViewModel
) : Function1<NPSSurveyInfoResponse, Unit> {
    override fun invoke(it: NPSSurveyInfoResponse) {
        model.npsSurveyInfoResponse.value = it
        model.npsSubmitted.value = it.popupActive
        model.isSubmitting.value = false
    }
}
