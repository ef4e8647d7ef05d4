/*
 * Non-null input of id, comment text and attachment strings, typed as AppData.
 */
package com.beltavik.datalib.models.serviceRequest.ticketDetails

import com.drarorex.core.base.models.AppData

data class InputCreateComment(
    val id: String,
    val comment: String,
    val attachments: List<String>
):AppData
