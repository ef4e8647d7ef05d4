package com.beltavik.video_player.network.models

/**
 * Envelope of a video asset call; data holds the stream URLs.
 */
data class VideoResponse(
    val data: VideoDetails?,
    val message: String?
)
