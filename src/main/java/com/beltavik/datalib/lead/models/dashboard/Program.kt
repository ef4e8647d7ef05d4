/*
 * Admission program entry whose hasBranches is non-null, so Moshi rejects JSON with a missing or
 * null "has_branches".
 */
package com.beltavik.datalib.lead.models.dashboard

import com.squareup.moshi.Json

data class Program(
    @Json(name = "display_name") val displayName: String?,
    val slug: String?,
    @Json(name = "has_branches") val hasBranches: Boolean
)
