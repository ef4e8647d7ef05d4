package com.beltavik.datalib.models.appUpdate

import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json as f_2

/**
 * Either platform entry may be null, so check each before reading its versions.
 */
data class AppVersionData (
    @f_2(name = "android") val android : AppVersions?,
    @f_2(name = "ios") val ios : AppVersions?

): NetworkData
