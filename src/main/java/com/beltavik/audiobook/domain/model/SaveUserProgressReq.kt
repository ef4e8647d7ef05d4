package com.beltavik.audiobook.domain.model

import com.squareup.moshi.Json as JsonName

/**
 * Every field is non-null, unlike AudioInfo's nullable ones, so nulls must be resolved before
 * building a request.
 */
data class SaveUserProgressReq(
    @JsonName(name = "subject_id")
    val subjectId: Int,
    @JsonName(name = "course_id")
    val courseId: Int,
    @JsonName(name = "node_id")
    val nodeId: Int,
    @JsonName(name = "topic_id")
    val topicId: Int,
    @JsonName(name = "package_id")
    val packageId: Int,
    @JsonName(name = "asset_type")
    val assetType: String,
    @JsonName(name = "asset_id")
    val assetId: Int,
    @JsonName(name = "total_duration")
    val totalDuration: Long,
    @JsonName(name = "max_position")
    val maxPosition: Long,
    @JsonName(name = "current_position")
    val currentPosition: Long,
    @JsonName(name = "language")
    val language: String
)
