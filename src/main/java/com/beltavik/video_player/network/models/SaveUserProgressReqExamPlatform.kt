package com.beltavik.video_player.network.models

import com.google.gson.annotations.SerializedName

/**
 * Progress of a video watched inside an exam question, positions in seconds.
 */
data class SaveUserProgressReqExamPlatform(
    @SerializedName("question_id") val questionId: Int,
    @SerializedName("asset_type") val assetType: String,
    @SerializedName("asset_id") val assetId: Int,
    @SerializedName("total_duration") val totalDuration: Long,
    @SerializedName("max_position") val maxPosition: Long,
    @SerializedName("current_position") val currentPosition: Long
)
