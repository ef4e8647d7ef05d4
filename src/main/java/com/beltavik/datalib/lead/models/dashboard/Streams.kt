/*
 * Display name and slug for one stream, held in a ClassStream's list.
 */
package com.beltavik.datalib.lead.models.dashboard

import com.drarorex.core.base.models.AppData
import com.squareup.moshi.Json

data class Streams(
    @Json(name = "display_name") val displayName: String?,
    val slug: String?
) : AppData
