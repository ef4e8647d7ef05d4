/*
 * Per-platform version info, with Moshi mapping the JSON keys android and ios to fields.
 */
package com.beltavik.datalib.models.appUpdate

import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

data class AppVersionData (
    @Json(name = "android") val android : AppVersions?,
    @Json(name = "ios") val ios : AppVersions?

): NetworkData
