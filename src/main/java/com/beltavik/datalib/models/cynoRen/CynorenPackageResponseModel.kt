/*
 * Holds the package list response, mapping the JSON keys is_anthe_registered and packages onto
 * nullable properties through Moshi's Json annotation.
 */
package com.beltavik.datalib.models.cynoRen

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

data class CynorenPackageResponseModel(
    @Json(name = "is_anthe_registered")
    val isAntheRegistered: Boolean?     = null,
    @Json(name = "packages")
    val packageList: List<CynorenPackageModel>?
): AppData, NetworkData
