/*
 * Holds one audio item's ids, title, bookmark and playback positions as a Serializable value, so
 * it can be passed between components as a single object.
 */
package com.beltavik.audiobook.domain.model

import java.io.Serializable

/**
 * Every field has a default, so callers can set any subset; notesAssetId defaults to -1 rather
 * than null.
 */
data class AudioInfo(
    val packageId: Int? = null,
    val courseId: Int? = null,
    val nodeId: Int? = null,
    val subjectId: Int? = null,
    val subjectName: String? = null,
    var topicId: Int? = null,
    var audioAssetId: Int? = null,
    val notesAssetId: Int? = -1,
    var isBookmarked: Boolean? = null,
    var title: String? = null,
    var currentPosition: Long? = null,
    var maxPosition: Long? = null,
    var totalDuration: Long? = null,
    val userClass: String? = null,
    val isFromDashBoard: Boolean = false,
    var isCompleted: Boolean? = false,
    var tag: String? = null,
    var sequence: Int? = null,
) : Serializable
