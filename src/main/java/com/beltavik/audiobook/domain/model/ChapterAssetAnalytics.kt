/*
 * Holds progress figures for one asset type, mapping snake_case JSON keys onto camelCase fields
 * through Moshi's @Json.
 */
package com.beltavik.audiobook.domain.model

import com.squareup.moshi.Json

data class ChapterAssetAnalytics(
    @Json(name = "asset_type") val assetType: String?,
    val count: Int?,
    val completed: Int?,
    @Json(name = "progress_percentage") val progressPercentage: Double?,
    @Json(name = "total_duration") val totalDuration: Int?,
    @Json(name = "is_unlocked") val isUnlocked: Boolean?
)
