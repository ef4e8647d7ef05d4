/*
 * User actions and screen changes raised by the player UI, as a closed set so a handler can match
 * every case; most are singletons, and the others carry a picture-in-picture flag, audio, a seek
 * position, a speed or a queue id.
 */
package app.player

import com.beltavik.audiobook.domain.model.AudioInfo
import com.beltavik.audiobook.ui.bottomsheet.PlaybackSpeedOption

sealed interface PlayerUiEvent {
    object OnPlayPause : PlayerUiEvent
    object OnBookmark : PlayerUiEvent
    object OnNext : PlayerUiEvent
    object OnPrevious : PlayerUiEvent
    data class StartExitPipMode(val isInPipMode: Boolean) : PlayerUiEvent
    data class NewAudioIntent(val audio: AudioInfo) : PlayerUiEvent
    object OnBackPressed : PlayerUiEvent
    object OnShare : PlayerUiEvent
    object OnScreenLocked : PlayerUiEvent
    object OnRepeat : PlayerUiEvent
    object OnSleepTimer: PlayerUiEvent
    /**
     * Drag and drag-stopped both carry the seek position as a Float.
     */
    data class OnSeekDrag(val position:Float):PlayerUiEvent
    data class OnSeekDragStopped(val position:Float):PlayerUiEvent
    data class OnPlaybackSpeedChanged (val speed: PlaybackSpeedOption): PlayerUiEvent
    data class OnQueueItemClicked (val id: Int): PlayerUiEvent
    object OnDismiss : PlayerUiEvent

    /**
     * A named event with optional string key/value data, which defaults to null when omitted.
     */
    data class TrackWeEvent(
        val eventName: String,
        val eventData: Map<String, String>? = null
    ) : PlayerUiEvent

}
