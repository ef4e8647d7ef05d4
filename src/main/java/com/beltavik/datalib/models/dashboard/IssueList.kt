/*
 * Moshi reads the subcategories key into issues, a nullable list of issue options.
 */
package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

import com.squareup.moshi.Json

data class IssueList(
    @Json(name = "subcategories") val issues: List<IssueOption>? = null,
) : AppData, NetworkData
