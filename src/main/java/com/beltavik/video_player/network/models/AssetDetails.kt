package com.beltavik.video_player.network.models

import com.google.gson.annotations.SerializedName

/**
 * Gson model like its siblings here, not the audiobook AssetDetails: totalDuration is an Int and
 * the trailing subject and course ids come with the asset. Every field may be null.
 */
data class AssetDetails(
    val id: Int?,
    val title: String?,
    @SerializedName("total_duration") val totalDuration: Int?,
    @SerializedName("total_questions") val totalQuestions: Int?,
    @SerializedName("total_attempted") val totalAttempted: Int?,
    @SerializedName("latest_attempt_id") val latestAttemptId: String?,
    @SerializedName("current_position") val currentPosition: Int?,
    @SerializedName("max_position") val maxPosition: Int?,
    @SerializedName("is_completed") val isCompleted: Boolean?,
    @SerializedName("is_bookmarked") var isBookmarked: Boolean?,
    val thumbnail: String?,
    val tag: String?,
    val sequence: Int?,
    val topics: List<TopicDetails>?,
    @SerializedName("subject_name") val subjectName: String?,
    @SerializedName("subject_id") val subjectId: Int?,
    @SerializedName("course_id") val courseId: Int?,
    @SerializedName("node_id") val nodeId: Int?
)
