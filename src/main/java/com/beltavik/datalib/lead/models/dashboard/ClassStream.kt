/*
 * Holds a stream flag and a Streams list, and ConfigMetaData's "class_stream" map stores one per
 * string key.
 */
package com.beltavik.datalib.lead.models.dashboard

import com.drarorex.core.base.models.AppData
import com.squareup.moshi.Json

data class ClassStream(
    @Json(name = "has_streams") val hasStreams: Boolean?,
    val streams: List<Streams>?
) : AppData
