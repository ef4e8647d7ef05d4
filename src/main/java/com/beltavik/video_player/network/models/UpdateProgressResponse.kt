package com.beltavik.video_player.network.models

/**
 * Envelope of a progress save; data is the asset with its updated positions.
 */
data class UpdateProgressResponse(
    val data: AssetDetails?,
    val message: String?
)
