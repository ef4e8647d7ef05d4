package com.beltavik.video_player.network

/**
 * Where a request stands, as carried by Resource.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
