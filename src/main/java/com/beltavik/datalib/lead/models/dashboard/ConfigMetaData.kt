package com.beltavik.datalib.lead.models.dashboard

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * Looking up a key absent from classStream returns null, as does a null map itself.
 */
data class ConfigMetaData(
    @f_2(name = "class_stream") val classStream: Map<String, ClassStream>?,
    val classes: List<String>?,
    @f_2(name = "admission_programs") val programs: List<Program>?
) : AppData, NetworkData
