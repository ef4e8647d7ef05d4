/*
 * Request body for saving a user's progress on one asset. Every field is non-null and is written
 * under a snake_case key by Moshi, so nullable source values must be resolved before building it.
 */
package com.beltavik.audiobook.domain.model

import com.squareup.moshi.Json

data class SaveUserProgressReq(
    @Json(name = "subject_id")
    val subjectId: Int,
    @Json(name = "course_id")
    val courseId: Int,
    @Json(name = "node_id")
    val nodeId: Int,
    @Json(name = "topic_id")
    val topicId: Int,
    @Json(name = "package_id")
    val packageId: Int,
    @Json(name = "asset_type")
    val assetType: String,
    @Json(name = "asset_id")
    val assetId: Int,
    @Json(name = "total_duration")
    val totalDuration: Long,
    @Json(name = "max_position")
    val maxPosition: Long,
    @Json(name = "current_position")
    val currentPosition: Long,
    @Json(name = "language")
    val language: String
)
