/*
 * Pairs a Status with optional data and an optional message.
 */
package app.video

import com.beltavik.video_player.network.Status

data class Resource<out T>(val status: Status, val data: T?, val message: String?)
