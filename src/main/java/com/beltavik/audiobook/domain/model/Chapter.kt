/*
 * Maps a chapter from JSON through Moshi, with per-asset-type analytics, its assets and its child
 * entries; every field is nullable.
 */
package com.beltavik.audiobook.domain.model

import com.squareup.moshi.Json
import mapping.ServiceListTypeMapping

data class Chapter(
    val id: Int?,
    val sequence: Int?,
    val name: String?,
    val icon: String?,
    @Json(name = "asset_analytics") val assetAnalytics: List<ChapterAssetAnalytics>?,
    val assets: ServiceListTypeMapping?,
    val children: List<Children>?
)
