package com.beltavik.commonutils.appFeedback.viewmodel

import com.drarorex.core.base.models.AppData
import em.AppDataProcessor

internal suspend fun submitInAppFeedbackCoroutine(
    useCase: AppDataProcessor,
    appData: AppData,
    viewModel: InAppFeedbackViewModel,
) {
    val result = useCase.process(appData)
    // loading ends whether or not a result came back
    viewModel.isLoadingMutable.k(false)
    result?.run {
        // isSuccess() is compared with true, so null counts as failure; a failed response with no
        // message reports nothing.
        either(
            { entityResponse ->
                if (entityResponse.isSuccess() == true) viewModel.submitSuccessMutable.k(true)
                else entityResponse.message?.let {
                    viewModel.errorMessageMutable.k(it)
                }
            },
            { failure ->
                viewModel.errorMessageMutable.k(failure.msg)
            }
        )
    }
}
