/*
 * Describes how to play one audio item: its type, an auth token, DASH and HLS stream addresses,
 * practice and attempt ids, and timed segments, with JSON keys mapped through @Json names.
 */
package com.beltavik.audiobook.domain.model

import android.os.Parcelable
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

data class AudioDetailsResponse(
    @Json(name = "audio_type") val audioType: AudioType?,
    @Json(name = "auth_token") val authToken: String?,
    val dash: String?,
    val hls: String?,
    @Json(name = "practice_id") val practiceId:Long?,
    @Json(name = "latest_attempt_id") val latestAttemptId:String?,
    val segments: List<Segment>?
):NetworkData {
    /**
     * Segment times, sequence and title are non-null, unlike the outer fields.
     */
    @Parcelize
    data class Segment(
        @Json(name = "end_time") val endTime: Long,
        @Json(name = "image_url") val imageUrl: String?,
        val sequence: Int,
        @Json(name = "start_time") val startTime: Long,
        val title: String
    ):Parcelable
}
