package com.beltavik.video_player.network.models

import com.google.gson.annotations.SerializedName

/**
 * Progress of one asset, positions in seconds. Lead saves leave the learning type, node, topic and
 * language null, which Gson then leaves out of the body.
 */
data class SaveUserProgressReq(
    @SerializedName("asset_id") val assetId: Int,
    @SerializedName("asset_type") val assetType: String?,
    @SerializedName("course_id") val courseId: Int,
    @SerializedName("current_position") val currentPosition: Long,
    @SerializedName("max_position") val maxPosition: Long,
    @SerializedName("node_id") val nodeId: Int?,
    @SerializedName("package_id") val packageId: Int,
    @SerializedName("subject_id") val subjectId: Int?,
    @SerializedName("topic_id") val topicId: Int?,
    @SerializedName("total_duration") val totalDuration: Long,
    val language: String?
)
