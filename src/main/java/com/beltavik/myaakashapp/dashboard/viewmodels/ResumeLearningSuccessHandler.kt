package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.cynoRen.ResumeLearningResponse

/**
 * A function to be used as the success callback when reading [ResumeLearningResponse]
 */
class ResumeLearningSuccessHandler (
    private val viewModel: DashboardViewModel
) : (ResumeLearningResponse) -> Unit {

    /**
     * Replaces whatever list the view model held before with the list from this response.
     */
    override fun invoke(response: ResumeLearningResponse) {
        viewModel.resumeLearning.value = response.resumeLearningList
    }
}
