/*
 * Holds the state behind the service-request screens: the paged request list, the create-ticket
 * form (categories, subcategories, description and attachments), and a ticket's details with its
 * comment, reopen and feedback steps. Screens call the public methods, which raise the loader, run
 * a use case through fetchDataUnWrapped or a fetch helper launched in viewModelScope, and write
 * the result into MutableLiveData. Screens observe that data directly or through the alias
 * properties lower down. The form and the comment box share inputText, selectedFiles and
 * totalFileSize, so each reset method clears them together. Ticket-scoped methods read
 * ticketDetails, so getTicketDetails has to run before feedback, reopen, tracking or
 * refreshComments.
 */
package com.beltavik.myaakashapp.serviceRequest.viewmodel

import androidx.compose.runtime.MutableState
import events.AnalyticsEvents
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beltavik.commonutils.utils.fileutils.FileUtilities
import com.beltavik.datalib.models.lorroTia.LorroTiaSubmitRequest
import com.beltavik.datalib.models.lorroTia.FacultyQuestion
import com.beltavik.datalib.models.serviceRequest.InputServiceRequests
import com.beltavik.datalib.models.serviceRequest.ServiceRequestLocal
import com.beltavik.datalib.models.serviceRequest.ServiceRequestModel
import com.beltavik.datalib.models.serviceRequest.createTicket.CreateTicketResponse
import com.beltavik.datalib.models.serviceRequest.createTicket.ServiceRequestCategory
import com.beltavik.datalib.models.serviceRequest.createTicket.UploadAttachmentResponse
import com.beltavik.datalib.models.serviceRequest.ticketDetails.CommentOwner
import com.beltavik.datalib.models.serviceRequest.ticketDetails.TicketDetailsLocal
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.datalib.useCases.cache.GetSavedUserDetailsUseCase
import com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestsList.component.ServiceListType
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.viewModel.BaseViewModel
import cache.CachedValue
import usecase.SuspendUseCase
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.requests.ServiceRequestProcessor
import app.servicerequest.tasks.CreateCommentTask
import app.servicerequest.tasks.CreateTicketTask
import app.servicerequest.tasks.LorroTiaSubmitTask
import app.servicerequest.tasks.FetchServiceRequestsCountTask
import app.servicerequest.tasks.FetchServiceRequestsSummaryTask
import app.servicerequest.tasks.FetchServiceRequestsTask
import app.servicerequest.tasks.ServiceRequestsTask
import app.servicerequest.tasks.SubmitServiceRequestsTask
import app.resources4.AnalyticsTracker

/**
 * Each injected task is used by exactly one public method; the feedback questions, feedback
 * submission, ticket details, comment and user-detail tasks are handed to fetch helpers rather
 * than to fetchDataUnWrapped.
 */
class ServiceRequestViewModel(
    private val serviceRequestsListUseCase: SubmitServiceRequestsTask,
    private val serviceRequestsCategoryListUseCase: FetchServiceRequestsSummaryTask,
    private val serviceRequestSubCategoryListUseCase: FetchServiceRequestsTask,
    private val uploadAttachmentUseCase: ServiceRequestProcessor,
    private val createTicketUseCase: CreateTicketTask,
    private val ticketDetailsUseCase: ServiceRequestsTask,
    private val ticketFeedbackQuestionUseCase: FetchServiceRequestsCountTask,
    private val submitTicketFeedbackUseCase: LorroTiaSubmitTask,
    private val createCommentUseCase: CreateCommentTask,
    private val getSavedUserDetailsUseCase: GetSavedUserDetailsUseCase
) : BaseViewModel() {
    /**
     * Each private MutableLiveData below is paired with a lazy whose block returns that same
     * field, so reading xLazy.value and reading the field reach the same object.
     */
    private val serviceRequestList = MutableLiveData<List<ServiceRequestModel>>()
    private val serviceRequestListLazy = lazy { serviceRequestList }

    private val serviceRequestResponse = MutableLiveData<ServiceRequestLocal>()
    private val serviceRequestResponseLazy = lazy { serviceRequestResponse }

    private val categoryList = MutableLiveData<List<ServiceRequestCategory>>()
    private val categoryListLazy = lazy { categoryList }

    /**
     * Public and mutable, so screens can both observe the subcategories and write to them
     * directly.
     */
    val subCategoryList = MutableLiveData<List<ServiceRequestCategory>>()
    private val subCategoryListLazy = lazy { subCategoryList }

    /**
     * Starts on ServiceListType.ALL; fetchServiceRequestList reads it to decide the status filter.
     */
    private val selectedTabs = MutableLiveData<ServiceListType>(ServiceListType.ALL)
    private val selectedTabsLazy = lazy { selectedTabs }

    private val selectedFiles = MutableLiveData<List<UploadAttachmentResponse>?>()
    private val selectedFilesLazy = lazy { selectedFiles }

    private val ticketFeedbackQuestions = MutableLiveData<List<FacultyQuestion?>?>()
    private val ticketFeedbackQuestionsLazy = lazy { ticketFeedbackQuestions }

    /**
     * One Compose MutableState per question, so a rating change recomposes the UI without posting
     * a new list.
     */
    private val questionRatings = MutableLiveData<List<MutableState<Int>>?>()
    private val questionRatingsLazy = lazy { questionRatings }

    private val askQuestion = MutableLiveData<Boolean>()
    private val askQuestionLazy = lazy { askQuestion }

    private val askQuestionReopen = MutableLiveData<Boolean>()
    private val askQuestionReopenLazy = lazy { askQuestionReopen }

    private val showReopenTicket = MutableLiveData<Boolean>()
    private val showReopenTicketLazy = lazy { showReopenTicket }

    private val showFeedback = MutableLiveData<Boolean>()
    private val showFeedbackLazy = lazy { showFeedback }

    /**
     * Starts false rather than unset, so observers get a value before any comment is posted.
     */
    private val commentCreatedOrReopen = MutableLiveData<Boolean>(false)
    private val commentCreatedOrReopenLazy = lazy { commentCreatedOrReopen }

    private val submitFeedbackSuccess = MutableLiveData<Boolean>()
    private val submitFeedbackSuccessLazy = lazy { submitFeedbackSuccess }

    /**
     * Backed by Compose state, so assigning inputText recomposes any field that reads it; the
     * reset methods clear it by assigning an empty string.
     */
    private val inputTextState = mutableStateOf("")
    var inputText by inputTextState

    private val extraState = mutableStateOf<Any?>(null)

    /**
     * fileErrorMessage is a second name for this same instance, and uploadAttachment writes its
     * rejection messages through it.
     */
    val fileErrorMessageView = MutableLiveData<String>()
    private val fileErrorMessage = fileErrorMessageView

    private val showError = MutableLiveData<Boolean>(false)
    private val showErrorLazy = lazy { showError }

    private val loader = MutableLiveData<Boolean>()
    private val loaderLazy = lazy { loader }

    val selectedCategory = MutableLiveData<ServiceRequestCategory?>()
    private val selectedCategoryLazy = lazy { selectedCategory }

    val selectedSubCategory = MutableLiveData<ServiceRequestCategory?>()
    private val selectedSubCategoryLazy = lazy { selectedSubCategory }

    private val createTicketResponse = MutableLiveData<CreateTicketResponse?>()
    private val createTicketResponseLazy = lazy { createTicketResponse }

    val ticketDetails = MutableLiveData<TicketDetailsLocal?>()
    private val ticketDetailsLazy = lazy { ticketDetails }

    private val isSwipeRefresh = MutableLiveData<Boolean?>()
    private val isSwipeRefreshLazy = lazy { isSwipeRefresh }

    /**
     * The running byte total of the files accepted for upload, starting at 0. It is read with !!,
     * so every reset writes 0 instead of null.
     */
    private val totalFileSize = MutableLiveData<Long>(0)

    val userDetails = MutableLiveData<LoginUserLocalData>()
    private val userDetailsLazy = lazy { userDetails }

    private val isParentProfile = MutableLiveData<Boolean>()
    private val isParentProfileLazy = lazy { isParentProfile }

    fun ticketDetailsLiveData(): LiveData<TicketDetailsLocal?> = ticketDetailsLazy.value

    fun showErrorLiveData(): LiveData<Boolean> = showErrorLazy.value

    fun isParentProfileLiveData(): LiveData<Boolean> = isParentProfileLazy.value

    /**
     * With the default offset of 1, page 1 is loaded and replaces the list. With offset 0, the
     * next page is loaded and appended. A swipe refresh leaves the full-screen loader off, because
     * the swipe indicator shows instead.
     */
    fun fetchServiceRequestList(offset: Int = 1, isSwipeRefresh: Boolean = false) {
        showError.value = false
        // Qualified with this@ because the parameter of the same name shadows the property.
        this@ServiceRequestViewModel.isSwipeRefresh.value = isSwipeRefresh
        if (!isSwipeRefresh) {
            loader.value = true
        }
        // the second tab lists only open requests
        val status =
            if (selectedTabsLazy.value.value == ServiceListType.entries[1]) "open" else null
        // Pages hold 10 items; pageNo stays 1 unless the paging branch below replaces it.
        val inputServiceRequests = InputServiceRequests(status, pageNo = 1, pageSize = 10)

        // offset 0 loads the next page and appends it to the list already loaded
        if (serviceRequestResponseLazy.value.value?.pagination != null && offset == 0) {
            val pagination = serviceRequestResponseLazy.value.value?.pagination
            // A nextPage of -1 marks the last page, so both loaders are hidden and no request is
            // sent.
            if (pagination?.nextPage != -1) {
                inputServiceRequests.pageNo = serviceRequestResponseLazy.value.value?.pagination?.nextPage
            } else {
                hideLoading()
                return
            }
        }
        // On an append, the loaded items are copied in first. For example, 10 loaded plus a next
        // page of 10 gives a list of 20. On a fresh load, data starts empty, so the response
        // replaces the list.
        val data: ArrayList<ServiceRequestModel> = arrayListOf()
        if (offset == 0) {
            serviceRequestList.value?.let {
                data.addAll(it)
            }
        }
        // The whole response is kept in serviceRequestResponse so that the next offset-0 call can
        // read its pagination.
        fetchDataUnWrapped(serviceRequestsListUseCase, inputServiceRequests, ::onFetchFailure) { response ->
            loader.value = false
            this@ServiceRequestViewModel.isSwipeRefresh.value = false
            serviceRequestResponse.value = response
            response.serviceRequestList.let {
                data.addAll(it)
            }
            serviceRequestList.value = data
        }
    }

    /**
     * Resets the create-ticket form. It also empties categoryList, which lets the next
     * getCategoryList call fetch again.
     */
    fun clearSelection() {
        showError.value = false
        inputText = ""
        categoryList.value = listOf()
        selectedCategory.value = null
        selectedSubCategory.value = null
        subCategoryList.value = listOf()
        selectedFiles.value = arrayListOf()
        totalFileSize.value = 0
        createTicketResponse.value = null
    }

    /**
     * Resets every ticket-screen flag and the reply input, so one ticket's feedback or reopen
     * state cannot show on the next ticket; getTicketDetails calls it before each load.
     */
    fun clearTicketState() {
        ticketDetails.value = null
        questionRatings.value = null
        ticketFeedbackQuestions.value = null
        askQuestion.value = false
        showFeedback.value = false
        submitFeedbackSuccess.value = false
        inputText = ""
        selectedFiles.value = arrayListOf()
        totalFileSize.value = 0
        askQuestionReopen.value = false
        showReopenTicket.value = false
        showError.value = false
    }

    fun getCategoryList(selectedCatSlug: String, parentSlug: String?, parentName: String?) {
        // Returns early when categories are already loaded, which keeps the current form
        // selection.
        if (!categoryList.value.isNullOrEmpty()) return
        clearSelection()
        showError.value = false
        loader.value = true
        fetchDataUnWrapped(serviceRequestsCategoryListUseCase, ::onFetchFailure) { response ->
            val categories = response.categories.orEmpty()
            loader.value = false
            categoryList.value = categories
            // Preselects the category whose slug equals selectedCatSlug, then loads its
            // subcategories. parentSlug and parentName are used there to preselect a subcategory.
            // If no slug matches, nothing is selected and no subcategory request is sent.
            categories.firstOrNull { it.slug == selectedCatSlug }?.let { category ->
                selectedCategory.value = category
                getSubCategoryList(category.id, parentName, parentSlug)
            }
        }
    }

    /**
     * An empty or missing response leaves an empty subcategory list.
     */
    fun getSubCategoryList(categoryId: String?, categoryName: String?, categorySlug: String?) {
        loader.value = true
        val inputRequest = InputServiceRequests(id = categoryId)
        fetchDataUnWrapped(serviceRequestSubCategoryListUseCase, inputRequest, ::onFetchFailure) { response ->
            val subCategories = response.subCategories.orEmpty()
            loader.value = false
            subCategoryList.value = subCategories
            // Takes the first subcategory matching either the slug or the name. With no match, the
            // previous selection is left as it was.
            subCategories.firstOrNull { it.slug == categorySlug || it.name == categoryName }?.let {
                selectedSubCategory.value = it
            }
        }
    }

    /**
     * Gives the text of the first comment in the first comment group, but only when the user wrote
     * it. For every other case, including no ticket, it gives an empty string.
     */
    fun currentCommentText(): String {
        if (ticketDetailsLiveData().value?.groupComments.isNullOrEmpty()) return ""

        ticketDetailsLiveData().value?.groupComments?.get(0)?.let {
            return if (!it.comments.isNullOrEmpty()) {
                if (it.comments?.get(0)?.author == CommentOwner.USER) {
                    it.comments?.get(0)?.text ?: ""
                } else {
                    ""
                }
            } else {
                ""
            }
        }
        return ""
    }

    /**
     * Clears the previous ticket's state and any error before the load begins.
     */
    fun getTicketDetails(ticketId: String, isReopen: Boolean) {
        clearTicketState()
        loader.value = true
        showError.value = false
        val inputTicketDetails = InputServiceRequests(id = ticketId)
        // A first load asks whether the resolution helped only for a resolved ticket without
        // feedback; opened for feedback, it goes on to the reopen prompt or the questions.
        viewModelScope.launch {
            ServiceRequestViewModelTicketDetailsFetch(ticketDetailsUseCase, inputTicketDetails, this@ServiceRequestViewModel, false)()
            // Runs after the fetch call returns in the same coroutine. If ticketDetails is still
            // null by then, no reopen state is applied.
            if (isReopen) ticketDetails.value?.let { updateReopenState(true, it) }
        }
    }

    fun getTicketFeedbackQuestions() {
        // Raises the loader before launching, so the screen shows it as soon as this is called.
        loader.value = true
        viewModelScope.launch { ServiceRequestViewModelTicketFeedbackQuestionsFetch(ticketFeedbackQuestionUseCase, this@ServiceRequestViewModel)() }
    }

    // Its step also marks a parent's profile, which the parent's screens and events go by.
    fun getUserDetails() {
        viewModelScope.launch {
            ServiceRequestViewModelUserDetailsFetch(getSavedUserDetailsUseCase as SuspendUseCase<CachedValue<LoginUserLocalData>?>, this@ServiceRequestViewModel)()
        }
    }

    fun removeSelectedSubCategory() {
        viewModelScope.launch {
            // The reset lands 50 ms after the call, so code reading the state right after calling
            // still sees the old values.
            delay(50)
            inputText = ""
            selectedSubCategory.value = null
            selectedFiles.value = arrayListOf()
            totalFileSize.value = 0
        }
    }

    /**
     * The index must be valid in the current selectedFiles, or fileNames[index] throws. An entry
     * without localFilePath is left in place.
     */
    fun removeAttachment(index: Int) {
        val fileNames = ArrayList<UploadAttachmentResponse>()
        selectedFiles.value?.let {
            fileNames.addAll(it)
        }
        // The size is read from disk again and subtracted. For example, 7 MB in total minus a 2 MB
        // file leaves 5 MB.
        fileNames[index].localFilePath?.let {
            val fileSizeInBytes = FileUtilities.getFileSizeInBytes(it)
            totalFileSize.value = totalFileSize.value!! - fileSizeInBytes
            fileNames.removeAt(index)
            selectedFiles.value = fileNames
        }
    }

    /**
     * LinkedHashMap keeps the keys in insertion order. Ticket fields that are null are left out,
     * while Description is always added, possibly as an empty string.
     */
    fun trackEvent(eventType: String) {
        val eventParams = LinkedHashMap<String, Any?>()
        ticketDetailsLiveData().value?.ticketId?.let {
            eventParams["Ticket ID"] = it
        }
        ticketDetailsLiveData().value?.category?.let {
            eventParams["Category"] = it
        }
        ticketDetailsLiveData().value?.subcategory?.let {
            eventParams["Sub Category"] = it
        }
        eventParams["Description"] = currentCommentText()
        val event = AnalyticsEvents.Event(eventType)
        event.properties = eventParams
        AnalyticsTracker.track(event)
    }

    fun trackFeedbackEvent(
        inputFeedback: LorroTiaSubmitRequest?,
        eventType: String?
    ) {
        val eventParams = LinkedHashMap<String, Any?>()
        ticketDetailsLiveData().value?.ticketId?.let {
            eventParams["Ticket ID"] = it
        }
        ticketDetailsLiveData().value?.category?.let {
            eventParams["Category"] = it
        }
        ticketDetailsLiveData().value?.subcategory?.let {
            eventParams["Sub Category"] = it
        }
        eventParams["Description"] = currentCommentText()
        // Ratings are added only for the two submit-feedback event types with a request. The
        // overall rating becomes Q1, and question i becomes Q(i+2); for example, three questions
        // give Q2, Q3 and Q4.
        if ((eventType == "tap_servicerequest_submitfeedback" || eventType == "parent_tap_servicerequest_submitfeedback") && inputFeedback != null) {
            eventParams["SR Feedback Q1"] = inputFeedback.overallRating.toString()
            for (i in inputFeedback.feedbackQuestions.orEmpty().indices) {
                eventParams["SR Feedback Q${i + 2}"] = inputFeedback.feedbackQuestions.orEmpty()[i].numberOfStars.toString()
            }
            eventParams["SR Feedback Remarks"] = inputFeedback.remark
        }
        // When eventType is null, the method returns here with the parameters built but no event
        // tracked.
        val event = AnalyticsEvents.Event(eventType ?: return)
        event.properties = eventParams
        AnalyticsTracker.track(event)
    }

    /**
     * The limit is 10 × 1024 × 1024 = 10,485,760 bytes, both per file and for all files together.
     * isSizeExceeded stays true only when a file passes every check. Empty files and files over
     * the limit are rejected with a message. For example, a 5 MB file on top of 6 MB already added
     * makes 11 MB, so it gets the third message.
     */
    fun uploadAttachment(filePath: String) {
        val fileSizeInBytes = FileUtilities.getFileSizeInBytes(filePath)
        var isSizeExceeded = true
        if (fileSizeInBytes == 0L) {
            fileErrorMessage.value = "File is corrupted. Please select other file."
            isSizeExceeded = false
        } else if (fileSizeInBytes > 10 * 1024 * 1024) {
            fileErrorMessage.value = "File size is more than total file size limit"
            isSizeExceeded = false
        } else {
            // The size is added before the upload starts, so a second pick made during this upload
            // is checked against both files.
            if (totalFileSize.value!! + fileSizeInBytes <= 10 * 1024 * 1024) {
                totalFileSize.value = totalFileSize.value!! + fileSizeInBytes
            } else {
                fileErrorMessage.value = "This file is large. Some of all file is 10MB"
                isSizeExceeded = false
            }
        }
        if (isSizeExceeded) {
            loader.value = true
            val mFile = File(filePath)
            // Every file is sent with the text/plain media type, whatever its real type.
            val fBody: RequestBody =
                mFile.asRequestBody("text/plain".toMediaTypeOrNull())
            // In OkHttp's createFormData, the first argument is the form field name and the second
            // the filename, so the field is named after the file and no filename is sent.
            val requestFile: MultipartBody.Part = MultipartBody.Part.createFormData(
                mFile.name,
                null,
                fBody
            )
            val uploadAttachment = InputServiceRequests(file = requestFile)

            // On failure, the bytes reserved above are taken back, floored at 0, before the usual
            // error handling runs.
            fetchDataUnWrapped(uploadAttachmentUseCase, uploadAttachment, { failure: Failure ->
                totalFileSize.value = (totalFileSize.value!! - fileSizeInBytes).coerceAtLeast(0)
                onFetchFailure(failure)
            }) { response ->
                loader.value = false
                val files = ArrayList<UploadAttachmentResponse>()
                selectedFiles.value?.let {
                    files.addAll(it)
                }
                // The local path is stored on the response so that removeAttachment can read the
                // file's size again.
                response.localFilePath = filePath
                files.add(response)
                selectedFiles.value = files
            }
        }
    }

    /**
     * isReopen true: the helped prompt hides, and a reopenable ticket shows the reopen prompt
     * while any other loads the feedback questions. With null data, nothing more happens. isReopen
     * false: the questions load and the reopen prompt hides.
     */
    fun updateReopenState(isReopen: Boolean, data: TicketDetailsLocal?) {
        if (isReopen) {
            askQuestion.value = false
        } else {
            getTicketFeedbackQuestions()
        }
        if (isReopen) {
            data?.let {
                if (it.reOpenable) {
                    askQuestionReopen.value = true
                } else {
                    getTicketFeedbackQuestions()
                }
            }
        } else {
            askQuestionReopen.value = false
        }
    }

    // The names the handler files use for the state above. Each hands out the same instance, so
    // both names reach the same observers.
    val isLoading: MutableLiveData<Boolean> get() = loader
    /**
     * Holds the message of the latest failure, written by onFetchFailure.
     */
    val errorMessage = MutableLiveData<String?>()
    val isRefreshing: MutableLiveData<Boolean?> get() = isSwipeRefresh
    val isEmpty = MutableLiveData<Boolean>()
    val serviceRequests: MutableLiveData<List<ServiceRequestModel>> get() = serviceRequestList
    val serviceRequestLocal: MutableLiveData<ServiceRequestLocal> get() = serviceRequestResponse
    val categoryListData: MutableLiveData<List<ServiceRequestCategory>> get() = categoryList
    val selectedCategoryData: MutableLiveData<ServiceRequestCategory?> get() = selectedCategory
    val selectedSubCategoryData: MutableLiveData<ServiceRequestCategory?> get() = selectedSubCategory
    val createdTicket: MutableLiveData<CreateTicketResponse?> get() = createTicketResponse
    val uploadedAttachments: MutableLiveData<List<UploadAttachmentResponse>?> get() = selectedFiles
    val feedbackQuestions: MutableLiveData<List<FacultyQuestion?>?> get() = ticketFeedbackQuestions
    val feedbackAnswers: MutableLiveData<List<MutableState<Int>>?> get() = questionRatings
    val showFeedbackPrompt: MutableLiveData<Boolean> get() = askQuestion
    /**
     * showFeedbackQuestions and isFeedbackPending are both names for showFeedback, so a write
     * through either one reaches observers of the other.
     */
    val showFeedbackQuestions: MutableLiveData<Boolean> get() = showFeedback
    val isFeedbackPending: MutableLiveData<Boolean> get() = showFeedback
    val isFeedbackSubmitted: MutableLiveData<Boolean> get() = submitFeedbackSuccess
    val commentSubmitted: MutableLiveData<Boolean> get() = commentCreatedOrReopen
    val ticketDetailsFailed: MutableLiveData<Boolean> get() = showError
    val isParent: MutableLiveData<Boolean> get() = isParentProfile

    /**
     * Returns the current text of the shared input, as last set by the screen or by a reset.
     */
    fun description(): String = inputText

    fun isParentFlow(): LiveData<Boolean> = isParentProfile

    /**
     * Called with no argument, this hides the loader.
     */
    fun setSubmitting(isSubmitting: Boolean = false) {
        loader.value = isSubmitting
    }

    // A preselected category goes on to its subcategories, as in getCategoryList.
    fun loadServiceRequests(categoryId: String, categoryName: String?, categorySlug: String?) =
        getSubCategoryList(categoryId, categoryName, categorySlug)

    // With no subcategory matched by slug, the first one with this name is selected.
    fun applySubCategoryName(name: String) {
        // An existing selection, such as a slug match from getSubCategoryList, wins. If the list
        // has not loaded yet, this does nothing.
        if (selectedSubCategory.value != null) return
        subCategoryList.value?.firstOrNull { it.name == name }?.let { selectedSubCategory.value = it }
    }

    /**
     * Only the swipe flag is cleared; the full-screen loader keeps its value.
     */
    fun onTicketDetailsRefreshed() {
        isSwipeRefresh.value = false
    }

    /**
     * After a comment is posted the posted text and files leave the input, and the ticket reloads
     * without clearing its feedback state.
     */
    fun refreshComments(commentText: String, isReopen: Boolean) {
        // The input is cleared only if it still holds the posted text, so anything typed after
        // posting is kept.
        if (inputText == commentText) inputText = ""
        selectedFiles.value = arrayListOf()
        totalFileSize.value = 0
        // With no ticket loaded, it stops here, after the attachments are cleared and without
        // raising the loader.
        val id = ticketDetails.value?.id ?: return
        loader.value = true
        viewModelScope.launch {
            // The fourth argument is !isReopen, where getTicketDetails passes false.
            ServiceRequestViewModelTicketDetailsFetch(ticketDetailsUseCase, InputServiceRequests(id = id), this@ServiceRequestViewModel, !isReopen)()
        }
    }

    fun submitTicketFeedback(request: LorroTiaSubmitRequest) {
        loader.value = true
        viewModelScope.launch { submitTicketFeedbackFetch(submitTicketFeedbackUseCase, request) }
    }

    /**
     * Clears both the full-screen loader and the swipe indicator. fetchServiceRequestList calls it
     * when there is no next page.
     */
    override fun hideLoading() {
        loader.value = false
        isSwipeRefresh.value = false
    }

    // fetchDataUnWrapped has already hidden the loaders when this runs.
    private fun onFetchFailure(failure: Failure) {
        // Sets the error flag and message that the screens observe.
        showError.value = true
        errorMessage.value = failure.message
    }

    // For the screens: the list's tab, the reopen prompt and the reply input it opens, and a
    // fee-payment description that a ticket raised from the fee screen carries.
    val tabType: MutableLiveData<ServiceListType> get() = selectedTabs
    val showReopenPrompt: MutableLiveData<Boolean> get() = askQuestionReopen
    val showReplyInput: MutableLiveData<Boolean> get() = showReopenTicket
    val paymentDetail = MutableLiveData<String?>()

    /**
     * The loader is raised before launching; the create-ticket helper is given this view model.
     */
    fun createTicket(request: AppData) {
        loader.value = true
        viewModelScope.launch { CreateTicketFetch(createTicketUseCase, request, this@ServiceRequestViewModel)() }
    }

    /**
     * The posted text goes to the helper together with the request, as in refreshComments, which
     * compares it with the current input.
     */
    fun createComment(request: AppData, commentText: String) {
        loader.value = true
        viewModelScope.launch { CreateCommentFetch(createCommentUseCase, request, this@ServiceRequestViewModel, commentText)() }
    }
}
