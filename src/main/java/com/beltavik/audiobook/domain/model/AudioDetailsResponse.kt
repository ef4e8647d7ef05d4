package com.beltavik.audiobook.domain.model

import android.os.Parcelable
import com.drarorex.core.base.models.NetworkData
import com.squareup.moshi.Json as f_2
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so dash, hls or segments may be missing; check before use.
 */
data class AudioDetailsResponse(
    @f_2(name = "audio_type") val audioType: AudioType?,
    @f_2(name = "auth_token") val authToken: String?,
    val dash: String?,
    val hls: String?,
    @f_2(name = "practice_id") val practiceId:Long?,
    @f_2(name = "latest_attempt_id") val latestAttemptId:String?,
    val segments: List<Segment>?
):NetworkData {
    /**
     * Unlike the response, a segment's times, sequence and title are non-null; only imageUrl is
     * optional.
     */
    @Parcelize
    data class Segment(
        @f_2(name = "end_time") val endTime: Long,
        @f_2(name = "image_url") val imageUrl: String?,
        val sequence: Int,
        @f_2(name = "start_time") val startTime: Long,
        val title: String
    ):Parcelable
}
