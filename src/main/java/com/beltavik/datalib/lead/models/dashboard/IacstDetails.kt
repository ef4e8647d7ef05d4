/*
 * Registration count plus a list of ExamDetails, unlike AntheDetails, which decodes the same
 * "exam_details" key as a single object.
 */
package com.beltavik.datalib.lead.models.dashboard

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

data class IacstDetails(
    @Json(name = "registered_count") val registeredCount: Int?,
    @Json(name = "exam_details") val examDetails: List<ExamDetails>?
) : NetworkData, AppData
