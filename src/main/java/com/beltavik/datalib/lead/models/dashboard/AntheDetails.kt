/*
 * Moshi-mapped registration flag plus one nested ExamDetails object, read from the "exam_details"
 * key.
 */
package com.beltavik.datalib.lead.models.dashboard

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

data class AntheDetails(
    val registered: Boolean?,
    @Json(name = "exam_details") val examDetails: ExamDetails?
) : NetworkData, AppData
