/*
 * Carries a filter with separate upcoming and passed limits, and only persona may be null.
 */
package com.beltavik.datalib.models.testSection

import com.drarorex.core.base.models.AppData

data class LiveTestRequest(
    val filter: String,
    val upcomingLimit: Int,
    val passedLimit: Int,
    val persona: String?
) : AppData
