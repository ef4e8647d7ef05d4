/*
 * Same shape as Chapter but without a children list, so nested entries go only one level deep.
 */
package com.beltavik.audiobook.domain.model

import com.squareup.moshi.Json
import mapping.ServiceListTypeMapping

data class Children(
    val id: Int?,
    val sequence: Int?,
    val name: String?,
    val icon: String?,
    @Json(name = "asset_analytics") val assetAnalytics: List<ChapterAssetAnalytics>?,
    val assets: ServiceListTypeMapping?
)
