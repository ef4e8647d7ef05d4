package com.beltavik.audiobook.domain.model

import android.os.Parcelable
import com.squareup.moshi.Json as f_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetDetails(
    val id: Int?,
    val title: String?,
    @f_2(name = "total_duration") val totalDuration: Long?,
    @f_2(name = "total_questions") val totalQuestions: Int?,
    @f_2(name = "total_attempted") val totalAttempted: Int?,
    @f_2(name = "latest_attempt_id") val latestAttemptId: String?,
    @f_2(name = "current_position") val currentPosition: Int?,
    @f_2(name = "max_position") val maxPosition: Int?,
    @f_2(name = "is_completed") val isCompleted: Boolean?,
    @f_2(name = "is_bookmarked") val isBookmarked: Boolean?,
    val thumbnail: String?,
    val tag: String?,
    val sequence: Int?,
    val topics: List<TopicDetails?>?
):Parcelable
