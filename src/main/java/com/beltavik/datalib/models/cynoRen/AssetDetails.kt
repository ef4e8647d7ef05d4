package com.beltavik.datalib.models.cynoRen

import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json

/**
 * Positions and duration are Int seconds, as the progress and duration helpers take them; callers
 * widen them to Long where the player needs it.
 */
data class AssetDetails(
    @Json(name = "id") val id: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "total_duration") val totalDuration: Int?,
    @Json(name = "current_position") val currentPosition: Int?,
    @Json(name = "max_position") val maxPosition: Int?,
    @Json(name = "is_completed") val isCompleted: Boolean?,
    @Json(name = "is_bookmarked") val isBookmarked: Boolean?,
    @Json(name = "tag") val tag: String?,
    @Json(name = "sequence") val sequence: Int?,
    @Json(name = "thumbnail") val thumbnail: String? = null
) : NetworkData
