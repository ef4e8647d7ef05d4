package com.beltavik.datalib.models.cynoRen

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2

/**
 * Positions and duration are Int seconds, as the progress and duration helpers take them; callers
 * widen them to Long where the player needs it.
 */
data class AssetDetails(
    @f_2(name = "id") val id: Int?,
    @f_2(name = "title") val title: String?,
    @f_2(name = "total_duration") val totalDuration: Int?,
    @f_2(name = "current_position") val currentPosition: Int?,
    @f_2(name = "max_position") val maxPosition: Int?,
    @f_2(name = "is_completed") val isCompleted: Boolean?,
    @f_2(name = "is_bookmarked") val isBookmarked: Boolean?,
    @f_2(name = "tag") val tag: String?,
    @f_2(name = "sequence") val sequence: Int?
) : NetworkData
