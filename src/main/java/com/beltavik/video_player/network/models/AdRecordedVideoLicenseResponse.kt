package com.beltavik.video_player.network.models

import com.google.gson.annotations.SerializedName

/**
 * Envelope of a recorded lecture's stream; a DRM-protected one also needs a licence.
 */
data class AdRecordedVideoLicenseResponse(
    val data: RecordedVideo?,
    val message: String?
) {
    data class RecordedVideo(
        @SerializedName("lecture_id") val lectureId: Long?,
        @SerializedName("asset_type") val assetType: String?,
        val title: String?,
        val url: String?,
        @SerializedName("play_url") val playUrl: String?,
        val hls: String?,
        @SerializedName("is_drm_protected") val isDrmProtected: Boolean?
    )
}
