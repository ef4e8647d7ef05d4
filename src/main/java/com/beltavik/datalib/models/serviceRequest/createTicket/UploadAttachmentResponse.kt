package com.beltavik.datalib.models.serviceRequest.createTicket

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * An uploaded file: its id is what tickets, comments and doubts send back, and url shows it.
 */
data class UploadAttachmentResponse(
    @Json(name = "attachment_id") val attachmentId: String?,
    @Json(name = "url") val url: String?
) : NetworkData, AppData {

    // Set on the device after the upload so removing the file can read its size again. Transient
    // keeps it out of JSON, and being outside the constructor keeps it out of equals.
    @Transient
    var localFilePath: String? = null

    // Call form for callers written as setLocalFilePath(...); the JvmName avoids a clash with the
    // property setter on the JVM, as in Either.
    @JvmName("setLocalFilePathCall")
    fun setLocalFilePath(path: String?) {
        localFilePath = path
    }
}
