package com.beltavik.audiobook.domain.model

import com.squareup.moshi.Json as JsonName

data class ChapterAssetAnalytics(
    @JsonName(name = "asset_type") val assetType: String?,
    val count: Int?,
    val completed: Int?,
    @JsonName(name = "progress_percentage") val progressPercentage: Double?,
    @JsonName(name = "total_duration") val totalDuration: Int?,
    @JsonName(name = "is_unlocked") val isUnlocked: Boolean?
)
