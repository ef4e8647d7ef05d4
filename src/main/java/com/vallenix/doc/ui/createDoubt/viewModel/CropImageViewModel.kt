/*
 * Backs a crop-and-submit screen. It uploads a picture file as a multipart JPEG, and it creates a
 * doubt from typed text, optionally linked to an uploaded attachment id. Each public entry point
 * turns showLoader on, launches a coroutine on coroutineScope and passes a request to a use case
 * through a private fetch method. That method posts the result or an error message to LiveData,
 * then turns the loader off. All LiveData writes use setValue, so the entry points and the fetch
 * methods must run on the main thread.
 */
package com.vallenix.doc.ui.createDoubt.viewModel

import androidx.lifecycle.MutableLiveData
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
import com.vallenix.doc.models.CreateDoubtRequest
import com.vallenix.doc.models.UploadAttachmentRequest
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class CropImageViewModel(
    private val createDoubtUseCase: CreateDoubtUseCase,
    private val uploadDoubtAttachmentUseCase: UploadDoubtAttachmentUseCase
) : BaseViewModel() {
    /**
     * Each public lazy resolves to the same MutableLiveData as its private twin, because its
     * initializer reads the private lazy's value. Observers and writers therefore share one
     * object.
     */
    private val _currentRotation: Lazy<MutableLiveData<Any?>> = lazy { MutableLiveData<Any?>() }
    val currentRotation: Lazy<MutableLiveData<Any?>> = lazy { _currentRotation.value }
    var doubtText: String = String.empty()
    private val _selectedSubject: Lazy<MutableLiveData<Any?>> = lazy { MutableLiveData<Any?>() }
    val selectedSubject: Lazy<MutableLiveData<Any?>> = lazy { _selectedSubject.value }
    private val _doubtCreated: Lazy<MutableLiveData<CreateDoubtResponse>> = lazy { MutableLiveData<CreateDoubtResponse>() }
    val doubtCreated: Lazy<MutableLiveData<CreateDoubtResponse>> = lazy { _doubtCreated.value }
    private val _uploadDoubtAttachment: Lazy<MutableLiveData<UploadAttachmentResponse>> = lazy { MutableLiveData<UploadAttachmentResponse>() }
    val uploadDoubtAttachment: Lazy<MutableLiveData<UploadAttachmentResponse>> = lazy { _uploadDoubtAttachment.value }
    private val _isAttachmentValid: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }
    val isAttachmentValid: Lazy<MutableLiveData<Boolean>> = lazy { _isAttachmentValid.value }
    /**
     * error and showLoader are created eagerly, and their public lazies only wrap these instances.
     */
    private val _error: MutableLiveData<String> = MutableLiveData()
    val error: Lazy<MutableLiveData<String>> = lazy { _error }
    private val _showLoader: MutableLiveData<Boolean> = MutableLiveData()
    val showLoader: Lazy<MutableLiveData<Boolean>> = lazy { _showLoader }

    /**
     * A null result from process sets nothing, but the loader is still hidden. On the left branch,
     * only isSuccess == true with non-null data fills uploadDoubtAttachment and marks
     * isAttachmentValid true. A successful response with null data posts neither data nor an
     * error. Any other response posts its message, when it has one.
     */
    private suspend fun fetchUploadDoubtAttachment(dataProcessor: AppDataProcessor<AppData, Either<RemoteResponse<*>, Failure>>, appData: AppData) {
        dataProcessor.process(appData)?.either({
            if (it.isSuccess == true) {
                (it.data as UploadAttachmentResponse?)?.let {
                    _uploadDoubtAttachment.value.setValue(it)
                    _isAttachmentValid.value.setValue(true)
                }
            } else {
                it.message?.let { message ->
                    _error.setValue(message)
                }
            }
        }, {
            // On the failure branch, the failure's message is posted to error as it is.
            _error.setValue(it.message)
        })
        // Runs after either branch, so the loader is hidden on success and failure alike.
        _showLoader.setValue(false)
    }

    private suspend fun fetchCreateDoubt(dataProcessor: AppDataProcessor<AppData, Either<CreateDoubtResponse, Failure>>, appData: AppData, params: Map<String, String>, doubtType: Ref.BooleanRef) {
        // The left branch carries the created doubt. Both analytics events reuse the params map
        // built in createDoubt.
        dataProcessor.process(appData)?.either({
            _doubtCreated.value.setValue(it)
            AnalyticsTracker.track(
                AnalyticsEvents.AnalyticsEvent("tap_doc_doubt_submitted").apply {
                    properties = params
                }
            )
            // The flag is true only when createDoubt got a null attachment id, so only typed-only
            // doubts log this second event.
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

    // Path of the cropped picture being uploaded
    var pendingText: String = String.empty()

    /**
     * This is the same instance as _error, seen through a nullable type; nothing is copied.
     */
    @Suppress("UNCHECKED_CAST")
    val errorData: MutableLiveData<String?> get() = _error as MutableLiveData<String?>

    /**
     * Reading this getter forces creation of the lazy upload LiveData, and returns that same
     * instance.
     */
    @Suppress("UNCHECKED_CAST")
    val attachmentData: MutableLiveData<UploadAttachmentResponse?> get() = _uploadDoubtAttachment.value as MutableLiveData<UploadAttachmentResponse?>

    // Degrees to turn the picture by; the crop screen observes it through currentRotation
    val rotationData: MutableLiveData<Any?> get() = _currentRotation.value

    @Suppress("UNCHECKED_CAST")
    fun uploadDoubtAttachment(filePath: String) {
        // The loader is shown before the file is opened or the request is built.
        _showLoader.setValue(true)
        val file = File(filePath)
        // The file is sent under the form field "file" with its own name, and it is always
        // labelled image/jpeg. OkHttp reads the file when the body is written, so the file must
        // still exist when the request goes out.
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
        coroutineScope.value.launch {
            fetchUploadDoubtAttachment(
                uploadDoubtAttachmentUseCase as AppDataProcessor<AppData, Either<RemoteResponse<*>, Failure>>,
                UploadAttachmentRequest(part)
            )
        }
    }

    /**
     * Posts the question in [doubtText] for the subject, with the uploaded picture's id when there
     * is one (a doubt without a picture is a typed one).
     */
    @Suppress("UNCHECKED_CAST")
    fun createDoubt(subjectId: String, subjectName: String, attachmentId: String?) {
        _showLoader.setValue(true)
        // Example: subjectName "Maths" with attachmentId null gives {subject=Maths,
        // has_attachment=false} and typedOnly true, so a success logs both events. With "a9",
        // has_attachment is "true", and only tap_doc_doubt_submitted is logged.
        val params = mapOf("subject" to subjectName, "has_attachment" to (attachmentId != null).toString())
        val typedOnly = Ref.BooleanRef().apply { element = attachmentId == null }
        coroutineScope.value.launch {
            // The request is built inside the coroutine, so doubtText is read when the coroutine
            // runs and must be set before createDoubt is called.
            fetchCreateDoubt(
                createDoubtUseCase as AppDataProcessor<AppData, Either<CreateDoubtResponse, Failure>>,
                CreateDoubtRequest(subjectId, doubtText, attachmentId),
                params,
                typedOnly
            )
        }
    }
}
