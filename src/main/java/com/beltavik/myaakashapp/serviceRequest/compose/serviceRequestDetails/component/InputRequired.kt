/*
 * Renders the reply area of a ticket: a divider, a description field with attachments bound to the
 * view model, and a full-width action button. Edits go to viewModel.inputText and removals go to
 * removeAttachment. The shown text is read back from viewModel.description() on each
 * recomposition. Pressing the button sets loading, collects uploaded attachment ids, logs an event
 * chosen by whether the user is a parent, and posts a comment on the current ticket.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestDetails.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.HorizontalDividerGrey
import com.beltavik.datalib.models.serviceRequest.ServiceRequestTickets
import com.beltavik.datalib.models.serviceRequest.createTicket.UploadAttachmentResponse
import com.beltavik.datalib.models.serviceRequest.ticketDetails.InputCreateComment
import com.beltavik.datalib.models.serviceRequest.ticketDetails.TicketDetailsLocal
import com.beltavik.myaakashapp.common.composeComponent.ButtonMaxWidth
import com.beltavik.myaakashapp.serviceRequest.compose.createTicket.component.DescriptionAttachment
import com.beltavik.myaakashapp.serviceRequest.viewmodel.ServiceRequestViewModel

import java.util.ArrayList


import app.resources5.StringResourceIds

@Composable
fun InputRequired(
    viewModel: ServiceRequestViewModel,
    enabled: Boolean?,
    ticketStatus: ServiceRequestTickets?,
    onAddClick: () -> Unit
) {
    var text = viewModel.description()
    // The button is enabled only when the description is non-empty. This is recomputed on each
    // recomposition, so clearing the field disables it again.
    val isButtonEnable = text.isNotEmpty()
    var name: String

    // A resolved ticket gets the reopen label. Every other status, including null, gets the submit
    // label, and the click handler runs the same steps either way.
    if (ticketStatus == ServiceRequestTickets.RESOLVED) {
        name = stringResource(id = StringResourceIds.reopen_ticket)
    } else {
        name = stringResource(id = StringResourceIds.submit)
    }

    Column {
        HorizontalDividerGrey(Dimensions.DP_20)
        Spacer(modifier = Modifier.height(Dimensions.DP_20))
        DescriptionAttachment(
            description = text,
            onDescriptionChange = {
                viewModel.inputText = it
            },
            viewModel = viewModel,
            required = enabled,
            hint = stringResource(id = StringResourceIds.tell_us_more_),
            onAddClick = onAddClick,
            onRemoveClick = {
                viewModel.removeAttachment(it)
            }
        )
        Spacer(
            modifier = Modifier
                .height(Dimensions.DP_60)
        )
        ButtonMaxWidth(
            text = name,
            enabled = isButtonEnable,
            onClick = {
                viewModel.isLoading.value = true
                val listOfAllAttachmentId = ArrayList<String>()
                val files = viewModel.uploadedAttachments.value as List<*>?
                if (!files.isNullOrEmpty()) {
                    for (file in files) {
                        // Entries with a null attachmentId are dropped. For example, three uploads
                        // where one id is missing yield a two-item list.
                        val attachmentId = (file as UploadAttachmentResponse).attachmentId
                        if (attachmentId != null) listOfAllAttachmentId.add(attachmentId)  // Add if not null
                    }
                }

                val data = viewModel.ticketDetails.value as TicketDetailsLocal?
                if (data != null) {
                    // Nothing is posted without a ticket id. The event name checks isParent
                    // against true, so a null value counts as non-parent.
                    data.id?.let { id ->
                        if (viewModel.isParent.value == true) {
                            viewModel.trackEvent("parent_tap_servicerequest_reopen")
                        } else {
                            viewModel.trackEvent("tap_servicerequest_reopen")
                        }
                        // The comment carries the current description and the collected attachment
                        // ids; the posted text is handed on so it can leave the input once sent.
                        viewModel.createComment(InputCreateComment(id, viewModel.description(), listOfAllAttachmentId), viewModel.description())
                    }
                }
            }
        )
    }
}
