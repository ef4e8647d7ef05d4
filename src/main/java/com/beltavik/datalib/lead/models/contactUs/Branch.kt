/*
 * Branch entry with program, state, branch, id and branchCode, read from branch_code; all
 * nullable.
 */
package com.beltavik.datalib.lead.models.contactUs

import com.squareup.moshi.Json

data class Branch(
    val program: String?, val state: String?, val branch: String?,
    @Json(name = "branch_code") val branchCode: String?,
    val id: String?,
)
