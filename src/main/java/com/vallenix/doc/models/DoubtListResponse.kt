/*
 * Moshi binds the JSON keys doubts, pagination and unreadDoubtsCount to these fields, and each
 * field is nullable.
 */
package com.vallenix.doc.models

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

data class DoubtListResponse(
        @Json(name = "doubts") val doubts: List<Doubts>?,
        @Json(name = "pagination") val pagination: Pagination?,
        @Json(name = "unreadDoubtsCount") val unreadDoubtsCount: Int?
) : NetworkData
