/*
 * Enquiry form payload with every field null by default; branchId is sent as
 * program_state_branch_id and programType as program_slug, so the Kotlin names differ from the
 * JSON keys.
 */
package com.beltavik.datalib.lead.models.contactUs

import com.drarorex.core.base.models.AppData

import com.squareup.moshi.Json

data class EnquiryData(
    @Json(name = "class_opted") val classOpted: String? = null,
    val stream: String? = null,
    val comment: String? = null,
    @Json(name = "program_state_branch_id") val branchId: String? = null,
    @Json(name = "program_slug") val programType: String? = null,
) : AppData
