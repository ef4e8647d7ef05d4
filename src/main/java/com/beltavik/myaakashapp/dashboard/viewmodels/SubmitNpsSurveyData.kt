/*
 * Sends NPS survey app data through the repository and updates survey state by branch. The first
 * branch hides the survey web view, emits OnSurveyDismissed and logs a submitted or remind-later
 * event by isFinal. The second shows an error toast, re-shows the web view and emits
 * OnSurveyShown.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.dashboard.SubmitNpsSurveyRequestModel
import com.drarorex.core.base.models.AppData

internal suspend fun DashboardViewModel.submitNpsSurveyData(
        appData: AppData,
        isFinal: Boolean,
        requestModel: SubmitNpsSurveyRequestModel,
        surveyId: String,
) {
    // A null result skips both branches, so the web view flag and events stay unchanged.
    repository.process(appData)?.either(
            {
                WalkthroughHelper.setShowSurveyWebview(false)
                globalEvents.value = OnSurveyDismissed()
                if (isFinal)
                    behaviourUtil.pushNpsSubmittedEvent(requestModel, surveyId)
                else
                    behaviourUtil.pushNpsRemindedLaterEvent(requestModel, surveyId)
            },
            {
                developmentUtils.showToast(R.string.toolbox_submit_feedback_error)
                WalkthroughHelper.setShowSurveyWebview(true)
                globalEvents.value = OnSurveyShown(surveyId)
            }
    )
}
