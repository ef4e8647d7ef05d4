package com.beltavik.datalib.lead.models.contactUs

import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json as JsonName

/**
 * Each map key holds its own list of Branch entries; the map itself is non-null.
 */
data class StateBranchResponse(
    @JsonName(name = "state_branch_program") val stateBranchProgram: Map<String, List<Branch>>) : NetworkData
