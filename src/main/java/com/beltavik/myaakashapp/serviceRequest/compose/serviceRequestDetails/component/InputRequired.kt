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
import com.beltavik.myaakashapp.serviceRequest.viewmodel.CreateCommentFetch

import java.util.ArrayList

import kotlinx.coroutines.launch

import app.resources5.StringResourceIds

@Composable
fun InputRequired(
    viewModel: ServiceRequestViewModel,
    enabled: Boolean?,
    ticketStatus: ServiceRequestTickets?,
    onAddClick: () -> Unit
) {
    // The description is read from the view model on each recomposition. The button is enabled for
    // any non-empty text, including text of only whitespace.
    var text = viewModel.description
    val isButtonEnable = text.isNotEmpty()
    var name: String

    // The label reads "reopen" only for RESOLVED. Any other status, or null, shows "submit".
    if (ticketStatus == ServiceRequestTickets.RESOLVED) {
        name = stringResource(id = StringResourceIds.reopen_ticket)
    } else {
        name = stringResource(id = StringResourceIds.submit)
    }

    Column {
        HorizontalDividerGrey(Dimensions.DP_20)
        Spacer(modifier = Modifier.height(Dimensions.DP_20))
        DescriptionAttachment(
            text = text,
            onValueChange = {
                viewModel.updateDescription(it)
            },
            viewModel = viewModel,
            disabled = enabled,
            placeholderText = stringResource(id = StringResourceIds.tell_us_more_),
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
            buttonText = name,
            enabled = isButtonEnable,
            clickListener = {
                viewModel.showLoader.k(true)
                val listOfAllAttachmentId = ArrayList<String>()
                val files = viewModel.uploadedAttachments.value as List<*>?
                if (!files.isNullOrEmpty()) {
                    // A list element that is not an UploadAttachmentResponse makes the cast throw.
                    // Attachments without an id are left out of the comment.
                    for (file in files) {
                        val attachmentId = (file as UploadAttachmentResponse).attachmentId
                        if (attachmentId != null) listOfAllAttachmentId.add(attachmentId)  // Add if not null
                    }
                }

                val data = viewModel.ticketDetails.value as TicketDetailsLocal?
                if (data != null) {
                    // Without loaded ticket details or a ticket id, nothing is logged or sent.
                    data.id?.let { id ->
                        if (viewModel.isParentLogin.value == true) {
                            // The event name depends only on parent login. The same reopen event
                            // is logged whether the label says reopen or submit.
                            viewModel.logEvent(null, "parent_tap_servicerequest_reopen")
                        } else {
                            viewModel.logEvent(null, "tap_servicerequest_reopen")
                        }
                        // The comment carries the current description and the collected attachment
                        // ids. The ticket id is passed both inside the input and separately.
                        viewModel.scope.launch(block = CreateCommentFetch(viewModel.repository, InputCreateComment(id, viewModel.description, listOfAllAttachmentId), null, viewModel, id))
                    }
                }
            }
        )
    }
}
