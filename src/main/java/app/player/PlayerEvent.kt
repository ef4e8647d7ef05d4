/*
 * Player state reports as a closed set; only errors and progress carry data, and progress also
 * flags whether playback started.
 */
package app.player

sealed interface PlayerEvent {
        object Prepared : PlayerEvent
        object Buffering : PlayerEvent
        object Completed : PlayerEvent
        data class OnError(val error: String) : PlayerEvent
        data class OnProgressChange(val currentDuration: Long, val startPlaying: Boolean) : PlayerEvent
        object Idle : PlayerEvent
    }
