/*
 * Moshi decodes string-keyed ClassStream entries, a class list, and Program entries from the
 * "admission_programs" key into this configuration.
 */
package com.beltavik.datalib.lead.models.dashboard

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

data class ConfigMetaData(
    @Json(name = "class_stream") val classStream: Map<String, ClassStream>?,
    val classes: List<String>?,
    @Json(name = "admission_programs") val programs: List<Program>?
) : AppData, NetworkData
