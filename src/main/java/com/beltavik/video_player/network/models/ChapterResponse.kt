/*
 * Models the top-level chapter reply: the data wrapper plus a message string.
 */
package com.beltavik.video_player.network.models

data class ChapterResponse (
    val data: ChapterObj?,
    val message: String?
)
