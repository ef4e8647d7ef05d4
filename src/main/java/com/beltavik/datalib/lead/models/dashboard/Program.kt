package com.beltavik.datalib.lead.models.dashboard

import com.squareup.moshi.Json as f_2

/**
 * hasBranches is the only non-nullable field among these models, so it always holds a value.
 */
data class Program(
    @f_2(name = "display_name") val displayName: String?,
    val slug: String?,
    @f_2(name = "has_branches") val hasBranches: Boolean
)
