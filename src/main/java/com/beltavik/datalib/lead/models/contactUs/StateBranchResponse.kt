/*
 * Maps each string key under state_branch_program to a list of Branch entries; the map itself is
 * non-null.
 */
package com.beltavik.datalib.lead.models.contactUs

import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

data class StateBranchResponse(
    @Json(name = "state_branch_program") val stateBranchProgram: Map<String, List<Branch>>) : NetworkData
