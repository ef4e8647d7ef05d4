package com.beltavik.video_player.network.models

/**
 * Envelope of a lead or exam-platform progress save; only the outcome is read.
 */
data class UpdateProgressResponseExamPlatform(
    val success: Boolean?,
    val message: String?
)
