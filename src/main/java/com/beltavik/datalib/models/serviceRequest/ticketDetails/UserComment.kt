package com.beltavik.datalib.models.serviceRequest.ticketDetails

import com.beltavik.datalib.models.serviceRequest.createTicket.UploadAttachmentResponse

/**
 * A Comment made ready for display: author and type are parsed into enums, and date holds the
 * formatted createdAt. A null author is drawn as a user comment.
 */
data class UserComment(
    val attachments: List<UploadAttachmentResponse>?,
    val id: String?,
    val text: String?,
    val author: CommentOwner?,
    val createdAt: String?,
    val date: String?,
    val type: MeditorType?
)
