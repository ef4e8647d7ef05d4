package com.beltavik.video_player.network.models

import java.io.Serializable

/**
 * The video a player screen opens, passed as the Serializable VIDEO_DETAILS extra. Positions and
 * durations are in seconds; the player screen updates the asset fields when another video is picked.
 */
data class VideoInfo(
    val packageId: Int? = null,
    val courseId: Int? = null,
    val nodeId: Int? = null,
    val subjectId: Int? = null,
    val subjectName: String? = null,
    var topicId: Int? = null,
    var videoAssetId: Int? = null,
    var isBookmarked: Boolean? = null,
    var title: String? = null,
    var currentPosition: Long? = null,
    var maxPosition: Long? = null,
    var totalDuration: Long? = null,
    var isCompleted: Boolean? = null,
    var tag: String? = null,
    var sequence: Int? = null,
    val selectedLanguage: String? = null,
    val language: String? = selectedLanguage,
    val stage: String? = null,
    val hls: String? = null,
    val authToken: String? = null,
    val videoType: String? = null,
    val videoUrl: String? = null,
    val lectureId: Long? = null,
    val notesAssetId: Int? = null,
    val currentQuestionId: Int? = null,
    var openInLandscape: Boolean = false,
    val exitVideoPlayerOnFinish: Boolean = false
) : Serializable
