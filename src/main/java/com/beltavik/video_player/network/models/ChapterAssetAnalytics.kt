/*
 * Holds per-asset-type progress figures for a chapter or a child, with asset_type,
 * progress_percentage, total_duration and is_unlocked mapped from snake_case JSON keys.
 */
package com.beltavik.video_player.network.models

import com.google.gson.annotations.SerializedName

data class ChapterAssetAnalytics(
    @SerializedName("asset_type") val assetType: String?,
    val count: Int?,
    val completed: Int?,
    @SerializedName("progress_percentage") val progressPercentage: Double?,
    @SerializedName("total_duration") val totalDuration: Int?,
    @SerializedName("is_unlocked") val isUnlocked: Boolean?
)
