package com.beltavik.commonutils.appFeedback.viewmodel

import androidx.lifecycle.MutableLiveData
import com.beltavik.commonutils.appFeedback.EmoticonsRating
import com.beltavik.commonutils.appFeedback.InAppFeedbackEntry
import com.beltavik.commonutils.utils.ProfileType
import com.beltavik.datalib.models.inAppFeedback.InAppFeedbackRequest
import com.beltavik.datalib.models.inAppFeedback.PlayStoreStatusUpdateRequest
import com.drarorex.core.base.viewModel.BaseViewModel
import kotlinx.coroutines.launch
import feedback.FetchFeedbackTypesUseCase
import feedback.SubmitFeedbackUseCase

/**
 * ViewModel for InAppFeedback
 *
 * */
class InAppFeedbackViewModel(
    val submitInAppFeedbackUseCase: FetchFeedbackTypesUseCase,
    val playStoreStatusUpdateUseCase: SubmitFeedbackUseCase
) :
    BaseViewModel() {

    internal val submitSuccessMutable = MutableLiveData<Boolean>()
    val submitSuccess: MutableLiveData<Boolean> = submitSuccessMutable

    /**
     * Kept private; the internal state below is also set from submitInAppFeedbackCoroutine.
     */
    private val playStoreStatusUpdatedMutable = MutableLiveData<Boolean>()
    val playStoreStatusUpdated: MutableLiveData<Boolean> = playStoreStatusUpdatedMutable

    internal val errorMessageMutable = MutableLiveData<String>()
    val errorMessage: MutableLiveData<String> = errorMessageMutable

    internal val isLoadingMutable = MutableLiveData<Boolean>()
    val isLoading: MutableLiveData<Boolean> = isLoadingMutable

    fun updatePlayStoreStatus(status : Boolean, entry : InAppFeedbackEntry){
        // Exhaustive when: a new InAppFeedbackEntry value will not compile until it is mapped to
        // an entry-point string.
        val entryPoint = when(entry){
            InAppFeedbackEntry.HOME -> "manual"
            InAppFeedbackEntry.DOC -> "doubts_resolution"
        }
        val params = PlayStoreStatusUpdateRequest(status, entryPoint)
        lazyScope.value.launch {
            val result = playStoreStatusUpdateUseCase.process(params)
            // loading ends whether or not a result came back
            isLoadingMutable.postValue(false)
            // A null result reports neither a status nor an error.
            result?.run {
                // Success echoes the requested status, not a value from the response; failure reports
                // the failure's msg.
                either(
                    success = {
                        playStoreStatusUpdatedMutable.postValue(status)
                    }, failure = {
                        errorMessageMutable.postValue(it.msg)
                    }
                )
            }
        }
    }

    /**
     * Sends the rating (1 to 5, in the order of the emoji) with the remarks. The request carries no
     * profile, so profileType does not change what is sent.
     */
    fun submitInAppFeedback(rating: EmoticonsRating, remarks: String, profileType: ProfileType) {
        isLoadingMutable.value = true
        val request = InAppFeedbackRequest(rating.ordinal + 1, remarks)
        lazyScope.value.launch {
            submitInAppFeedbackCoroutine(submitInAppFeedbackUseCase, request, this@InAppFeedbackViewModel)
        }
    }
}
