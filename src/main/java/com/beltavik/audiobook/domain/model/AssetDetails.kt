/*
 * Carries one asset's title, duration, question counts, playback positions, completion and
 * bookmark flags, and topics. Snake_case JSON keys map through @Json names, and being Parcelable
 * lets it travel in Android bundles and intents.
 */
package com.beltavik.audiobook.domain.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, and topics may hold null entries, so callers must null-check each
 * value.
 */
@Parcelize
data class AssetDetails(
    val id: Int?,
    val title: String?,
    @Json(name = "total_duration") val totalDuration: Long?,
    @Json(name = "total_questions") val totalQuestions: Int?,
    @Json(name = "total_attempted") val totalAttempted: Int?,
    @Json(name = "latest_attempt_id") val latestAttemptId: String?,
    @Json(name = "current_position") val currentPosition: Int?,
    @Json(name = "max_position") val maxPosition: Int?,
    @Json(name = "is_completed") val isCompleted: Boolean?,
    @Json(name = "is_bookmarked") val isBookmarked: Boolean?,
    val thumbnail: String?,
    val tag: String?,
    val sequence: Int?,
    val topics: List<TopicDetails?>?
):Parcelable
