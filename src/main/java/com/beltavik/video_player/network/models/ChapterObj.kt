/*
 * Wraps the chapter so the JSON decodes as data.chapter under ChapterResponse.
 */
package com.beltavik.video_player.network.models

data class ChapterObj(
    val chapter: Chapter?
)
