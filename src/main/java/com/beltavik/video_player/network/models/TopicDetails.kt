package com.beltavik.video_player.network.models

/**
 * Only the id is read: the player takes the first topic's id, or 0 when there is none.
 */
data class TopicDetails(
    val id: Int?
)
