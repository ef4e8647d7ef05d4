/*
 * Moshi maps the examdated key onto examDated, and percentage is kept as a nullable string, not a
 * number.
 */
package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

data class LatestTestScoreData(
    @Json(name = "examdated") val examDated: String? = null,
    @Json(name = "percentage") val percentage: String?,
) : NetworkData, AppData
