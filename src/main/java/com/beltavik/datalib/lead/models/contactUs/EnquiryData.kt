package com.beltavik.datalib.lead.models.contactUs

import com.drarorex.core.base.models.AppData

import com.squareup.moshi.Json as JsonName

/**
 * Property names differ from keys: branchId is program_state_branch_id, programType is
 * program_slug.
 */
data class EnquiryData(
    @JsonName(name = "class_opted") val classOpted: String? = null,
    val stream: String? = null,
    val comment: String? = null,
    @JsonName(name = "program_state_branch_id") val branchId: String? = null,
    @JsonName(name = "program_slug") val programType: String? = null,
) : AppData
