package com.vallenix.doc.ui.createDoubt.viewModel

import androidx.lifecycle.MutableLiveData as t_2
import com.vallenix.doc.models.CreateDoubtResponse
import com.vallenix.doc.usecase.CreateDoubtUseCase
import com.vallenix.doc.usecase.UploadDoubtAttachmentUseCase
import com.beltavik.datalib.models.serviceRequest.createTicket.UploadAttachmentResponse
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.viewModel.BaseViewModel
import usecase.AppDataProcessor
import com.drarorex.core.base.models.base.RemoteResponse
import kotlin.jvm.internal.Ref
import app.resources4.AnalyticsTracker
import com.drarorex.core.extensions.empty
import events.AnalyticsEvents
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure

/**
 * Each public property is a lazy that returns its private holder, so readers and this view model
 * always share one instance per field.
 */
class CropImageViewModel(
    private val createDoubtUseCase: CreateDoubtUseCase,
    private val uploadDoubtAttachmentUseCase: UploadDoubtAttachmentUseCase
) : BaseViewModel() {
    private val _currentRotation: Lazy<t_2<Any?>> = lazy { t_2<Any?>() }
    val currentRotation: Lazy<t_2<Any?>> = lazy { _currentRotation.value }
    var doubtText: String = String.empty()
    private val _selectedSubject: Lazy<t_2<Any?>> = lazy { t_2<Any?>() }
    val selectedSubject: Lazy<t_2<Any?>> = lazy { _selectedSubject.value }
    private val _doubtCreated: Lazy<t_2<CreateDoubtResponse>> = lazy { t_2<CreateDoubtResponse>() }
    val doubtCreated: Lazy<t_2<CreateDoubtResponse>> = lazy { _doubtCreated.value }
    private val _uploadDoubtAttachment: Lazy<t_2<UploadAttachmentResponse>> = lazy { t_2<UploadAttachmentResponse>() }
    val uploadDoubtAttachment: Lazy<t_2<UploadAttachmentResponse>> = lazy { _uploadDoubtAttachment.value }
    private val _isAttachmentValid: Lazy<t_2<Boolean>> = lazy { t_2<Boolean>() }
    val isAttachmentValid: Lazy<t_2<Boolean>> = lazy { _isAttachmentValid.value }
    /**
     * Unlike the lazily created holders, the error and loader holders exist from construction.
     */
    private val _error: t_2<String> = t_2()
    val error: Lazy<t_2<String>> = lazy { _error }
    private val _showLoader: t_2<Boolean> = t_2()
    val showLoader: Lazy<t_2<Boolean>> = lazy { _showLoader }

    private suspend fun fetchUploadDoubtAttachment(dataProcessor: AppDataProcessor<AppData, Either<RemoteResponse<*>, Failure>>, appData: AppData) {
        // If process returns null, neither branch runs, yet the loader is still cleared below.
        dataProcessor.process(appData)?.either({
            // A null isSuccess counts as failure; success with null data sets nothing and reports
            // no error.
            if (it.isSuccess == true) {
                (it.data as UploadAttachmentResponse?)?.let {
                    _uploadDoubtAttachment.value.setValue(it)
                    _isAttachmentValid.value.setValue(true)
                }
            } else {
                // A failure with no message leaves the error holder untouched.
                it.message?.let { message ->
                    _error.setValue(message)
                }
            }
        }, {
            _error.setValue(it.message)
        })
        _showLoader.setValue(false)
    }

    private suspend fun fetchCreateDoubt(dataProcessor: AppDataProcessor<AppData, Either<CreateDoubtResponse, Failure>>, appData: AppData, params: Map<String, String>, doubtType: Ref.BooleanRef) {
        // No isSuccess check here, unlike the attachment path.
        dataProcessor.process(appData)?.either({
            _doubtCreated.value.setValue(it)
            AnalyticsTracker.track(
                AnalyticsEvents.AnalyticsEvent("tap_doc_doubt_submitted").apply {
                    properties = params
                }
            )
            // The second event only fires when the flag is true and reuses the same params.
            if(doubtType.element) {
                AnalyticsTracker.track(
                    AnalyticsEvents.AnalyticsEvent("tap_doc_text_entered").apply {
                        properties = params
                    }
                )
            }
        }, {
            _error.setValue(it.message)
        })
        _showLoader.setValue(false)
    }
}
