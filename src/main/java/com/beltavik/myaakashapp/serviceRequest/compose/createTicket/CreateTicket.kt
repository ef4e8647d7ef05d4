/*
 * Lets a user pick a service request category, then a subcategory, then enter a description and
 * attachments, and submit a ticket. Every piece of screen state comes from LiveData on
 * ServiceRequestViewModel through observeAsState, so the screen recomposes when the view model
 * changes those values; user actions write back into the view model's mutable fields. Steps must
 * happen in order. Categories load in a launched effect on first composition, choosing a category
 * fetches its subcategories, and the form and submit button appear only once a subcategory is
 * selected. When createdTicket carries an id, the screen navigates to the details and clears the
 * selection.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.createTicket

import app.resources4.AnalyticsTracker
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.ErrorViewCompose
import com.beltavik.commonutils.utils.compose.ErrorViewType
import com.beltavik.datalib.models.serviceRequest.createTicket.CreateTicketRequestModel
import com.beltavik.datalib.models.serviceRequest.createTicket.ServiceRequestCategory
import com.beltavik.myaakashapp.common.composeComponent.ButtonMaxWidth
import com.beltavik.myaakashapp.common.composeComponent.HeaderBackTitle
import com.beltavik.myaakashapp.serviceRequest.compose.createTicket.component.CategorySelected
import com.beltavik.myaakashapp.serviceRequest.compose.createTicket.component.CategorySelection
import com.beltavik.myaakashapp.serviceRequest.compose.createTicket.component.DescriptionAttachment
import com.beltavik.myaakashapp.serviceRequest.viewmodel.ServiceRequestViewModel
import events.AnalyticsEvent
import com.drarorex.core.extensions.empty
import kotlinx.coroutines.launch
import network.isNetworkAvailable
import app.resources5.ColorRes
import app.resources5.StringResourceIds

/**
 * selectedCatSlug, subCat and subSubCat are passed unchanged to getCategoryList on first launch
 * and again on error retry. A non-null serviceRequestDescription is stored as paymentDetail, which
 * later switches the request to its payment form.
 */
@Composable
fun CreateTicket(
    viewModel: ServiceRequestViewModel,
    selectedCatSlug: String,
    subCat: String? = null,
    subSubCat: String? = null,
    navigateToTicketDetails: (String) -> Unit,
    selectClickFile: () -> Unit,
    onBackPress: () -> Unit,
    serviceRequestDescription: String? = null
) {

    // The initial values mean the first frame has empty lists and null selections until each
    // LiveData emits, so nothing is listed before categories arrive.
    val categories = viewModel.categoryListData.observeAsState(emptyList())
    val selectedCategory = viewModel.selectedCategory.observeAsState(null)
    val subCategories = viewModel.subCategoryList.observeAsState(emptyList())
    val selectedSubCategory = viewModel.selectedSubCategory.observeAsState(null)
    val createTicketResponse = viewModel.createdTicket.observeAsState(null)
    val attachment = viewModel.uploadedAttachments.observeAsState(emptyList())
    val enableSubmitCta = remember { mutableStateOf(false) }
    val error = viewModel.errorMessage.observeAsState(null)
    val showError = viewModel.showErrorLiveData().observeAsState(false)
    // This runs on every recomposition, so the flag is overwritten each time rather than kept;
    // remember only holds the state box.
    enableSubmitCta.value = viewModel.description().isNotEmpty()
    val focusManager = LocalFocusManager.current


    // Keyed on Unit, this runs once when the screen enters composition, not on later
    // recompositions. paymentDetail is written before the category fetch starts.
    LaunchedEffect(Unit) {
        serviceRequestDescription?.let {
            viewModel.paymentDetail.value = it
        }
        viewModel.getCategoryList(selectedCatSlug, subCat, subSubCat)

        // A null parent-flow value counts as not parent, so the plain create event is tracked.
        if (viewModel.isParentFlow().value == true) {
            AnalyticsTracker.trackEvent(AnalyticsEvent.Named("parent_tap_servicerequest_create"))
        }else
            AnalyticsTracker.trackEvent(AnalyticsEvent.Named("tap_servicerequest_create"))

    }

    // System back hands back with the form kept. The header back button below clears it first.
    BackHandler {
        onBackPress()
    }

    // This effect only joins composition once the ticket has an id, and its Unit key makes it fire
    // once. It reads the view model's current value, not the observed snapshot, before clearing
    // the selection.
    if (createTicketResponse.value?.id != null)
        LaunchedEffect(Unit) {
            viewModel.createdTicket.value?.id?.let {
                navigateToTicketDetails(it)
            }
            viewModel.clearSelection()
        }

    Column(
        Modifier
            .fillMaxSize()
            .background(colorResource(id = ColorRes.color_f7f8fa)),
    ) {
        // The header back button clears the selection before leaving, unlike the system back
        // handler above.
        HeaderBackTitle(text = stringResource(id = StringResourceIds.service_request)) {
            viewModel.clearSelection()
            onBackPress()
        }

        // The form hides only when showError is true and an error message exists. For example,
        // showError true with a null message still shows the form.
        if (!showError.value || error.value == null) {
            LazyColumn(
                Modifier
                    .weight(1f)
                    .pointerInput(Unit) {
                        // Tapping outside the inputs hides the keyboard
                        detectTapGestures(onTap = {
                            focusManager.clearFocus()
                        })
                    }
            ) {
                // The category picker shows only while no category is chosen. Its callback
                // receives an index into categoryListData, which is rechecked for emptiness before
                // indexing.
                if (categories.value.isNotEmpty() && selectedCategory.value == null) {
                    item {
                        Spacer(Modifier.height(Dimensions.DP_16))
                        CategorySelection(stringResource(id = StringResourceIds.selectCategory),
                            categories.value
                        ) {
                            val data = viewModel.categoryListData
                            if (!data.value.isNullOrEmpty()) {
                                data.value?.let { categories ->
                                    val selectedCat = categories[it]
                                    // Writing selectedCategoryData comes before the subcategory
                                    // request for that category's id, which passes null for both
                                    // deeper levels.
                                    viewModel.selectedCategoryData.value = selectedCat
                                    selectedCat?.id?.let { it1 -> viewModel.getSubCategoryList(it1, null, null) }
                                }
                            }
                        }
                    }

                }

                if (selectedCategory.value != null){
                    selectedCategory.value?.let {
                        item {
                            Spacer(Modifier.height(Dimensions.DP_16))
                            CategorySelected(stringResource(id = StringResourceIds.selectedCategory),
                                it
                            ) {
                                // Removing the category resets the typed text, both selections,
                                // the subcategory list and the attachments, so the picker
                                // reappears with a blank form.
                                focusManager.clearFocus()
                                viewModel.inputText = String.empty()
                                viewModel.selectedCategoryData.value = null
                                viewModel.selectedSubCategoryData.value = null
                                viewModel.subCategoryList.value = emptyList()
                                viewModel.uploadedAttachments.value = ArrayList()
                            }
                        }
                    }

                }

                // The subcategory picker needs a loaded subcategory list, a chosen category and no
                // chosen subcategory. It hides once a subcategory is set.
                if (subCategories.value.isNotEmpty() && selectedCategory.value != null && selectedSubCategory.currentCategory() == null) {
                    item {
                        CategorySelection(stringResource(id = StringResourceIds.selectSubCategory),
                            subCategories.value
                        ){
                            val data = viewModel.subCategoryList
                            if (!data.value.isNullOrEmpty()) {
                                data.value?.let { categories ->
                                    viewModel.selectedSubCategoryData.value = categories[it]
                                }
                            }
                        }
                    }
                }

                if (selectedSubCategory.currentCategory() != null){
                    selectedSubCategory.value?.let {
                        item {
                            CategorySelected(stringResource(id = StringResourceIds.selectedSubCategory),it) {
                                focusManager.clearFocus()
                                viewModel.removeSelectedSubCategory()
                            }
                        }
                    }

                }
                if (selectedSubCategory.value != null) {
                    item {
                        // isAttachmentRequired may be null here when the subcategory has no value
                        // for it.
                        DescriptionAttachment(
                            viewModel.description(),
                            onDescriptionChange = {
                                viewModel.inputText = it
                            }, viewModel,
                            selectedSubCategory.currentCategory()?.isAttachmentRequired,
                            onAddClick = { selectClickFile() }
                        ) {
                            viewModel.removeAttachment(it)
                        }
                    }
                }


            }
        }else{
            // The error type is picked from connectivity at composition time. Online gives
            // SERVER_ERROR and offline gives NETWORK_ERROR, each with a matching message.
            val errorViewType = if (isNetworkAvailable(LocalContext.current)) ErrorViewType.SERVER_ERROR else ErrorViewType.NETWORK_ERROR
            val errorMessage = when(errorViewType){
                ErrorViewType.SERVER_ERROR -> stringResource(id = StringResourceIds.server_error)
                ErrorViewType.NETWORK_ERROR -> stringResource(id = StringResourceIds.network_error)
            }
            // Retry reloads categories with the same arguments as the first launch.
            ErrorViewCompose(stringResource(id = StringResourceIds.error), errorMessage, errorViewType) {
                viewModel.getCategoryList(selectedCatSlug, subCat, subSubCat)
            }
        }


        // The submit button sits outside the LazyColumn and depends only on a chosen subcategory,
        // so it is shown even in the error branch.
        if (selectedSubCategory.value != null){
            ButtonMaxWidth(
                text = stringResource(id = StringResourceIds.submit),
                enabled = enableSubmitCta.value,
                onClick = {
                    val attachmentList = mutableListOf<String>()

                    val shouldValidateAttachment = selectedSubCategory.currentCategory()?.isAttachmentRequired ?: false
                    if (shouldValidateAttachment && attachment.value?.isEmpty() == true) {
                        viewModel.fileErrorMessageView.value = "Attachment is mandatory"
                        // Returning here leaves isLoading untouched and sends no request.
                        return@ButtonMaxWidth
                    }

                    val categoryId = viewModel.selectedSubCategory.value?.id ?: String.empty()

                    viewModel.uploadedAttachments.value?.forEach {
                        // Uploaded attachments without an attachmentId are skipped, so the list
                        // holds only ids the server returned.
                        it.attachmentId?.let { it1 -> attachmentList.add(it1) }
                    }

                    val requestModel = if (viewModel.paymentDetail.value.isNullOrEmpty()){
                        CreateTicketRequestModel(categoryId, viewModel.description(), attachmentList)
                    } else {
                        CreateTicketRequestModel(categoryId, viewModel.description(), attachmentList, viewModel.paymentDetail.value, "payment")
                    }

                    viewModel.isLoading.value = true

                    viewModel.createTicket(requestModel)
                }
            )

        }
    }
}

/**
 * Returns the state's current value, so it reads the same snapshot as selectedSubCategory.value.
 */
private fun State<ServiceRequestCategory?>.currentCategory() = this.value
