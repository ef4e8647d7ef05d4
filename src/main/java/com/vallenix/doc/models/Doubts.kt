package com.vallenix.doc.models

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * One doubt as listed by the backend; the mapper turns it into DoubtModel. Every field may be
 * null.
 */
data class Doubts(
    @Json(name = "id") val id: String?,
    @Json(name = "subject") val subject: Subject?,
    @Json(name = "status") val status: String?,
    @Json(name = "display_status") val displayStatus: Boolean?,
    @Json(name = "thumbnail") val thumbnail: Thumbnail?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "is_read") val isRead: Boolean?,
    @Json(name = "resolved_by") val resolvedBy: String?,
    @Json(name = "show_resolution_message") val showResolutionMessage: Boolean?
) : NetworkData
