package com.beltavik.commonutils.appFeedback.viewmodel

import com.beltavik.datalib.models.inAppFeedback.FeedbackResponse
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.base.RemoteResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.AppDataProcessor

internal suspend fun submitInAppFeedbackCoroutine(
    useCase: AppDataProcessor<AppData, Either<RemoteResponse<FeedbackResponse>, Failure>>,
    appData: AppData,
    viewModel: InAppFeedbackViewModel,
) {
    val result = useCase.process(appData)
    // loading ends whether or not a result came back
    viewModel.isLoadingMutable.postValue(false)
    result?.run {
        // isSuccess is compared with true, so null counts as failure; a failed response with no
        // message reports nothing.
        either(
            { entityResponse ->
                if (entityResponse.isSuccess == true) viewModel.submitSuccessMutable.postValue(true)
                else entityResponse.message?.let {
                    viewModel.errorMessageMutable.postValue(it)
                }
            },
            { failure ->
                viewModel.errorMessageMutable.postValue(failure.msg)
            }
        )
    }
}
