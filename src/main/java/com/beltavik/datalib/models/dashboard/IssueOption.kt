/*
 * Maps the JSON name and id onto title and id, while isSelected is a mutable flag defaulting to
 * false.
 */
package com.beltavik.datalib.models.dashboard

import com.drarorex.core.base.models.AppData

import com.squareup.moshi.Json

data class IssueOption(
    @Json(name = "name") val title: String? = null,
    @Json(name = "id") val id: String? = null,
    var isSelected: Boolean = false,
) : AppData
