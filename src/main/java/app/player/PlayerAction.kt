/*
 * Commands sent to the player as a closed set, so a when over them can cover every case; the
 * commands that need data carry it and the rest are singletons.
 */
package app.player

import com.beltavik.audiobook.domain.model.AudioType
import com.beltavik.audiobook.ui.bottomsheet.PlaybackSpeedOption

sealed interface PlayerAction {
        /**
         * currentDuration is nullable, so a new track can be started either from a given position
         * or without one.
         */
        data class PlayNewTrack(
            val url: String,
            val title: String,
            val authToken: String,
            val audioId: Int,
            val audioType: AudioType,
            val currentDuration: Long?
        ) : PlayerAction

        object TogglePlayPause : PlayerAction
        object Pause : PlayerAction
        object Stop : PlayerAction
        /**
         * Unlike PlayNewTrack, resuming needs only the position to continue from.
         */
        data class ResumeAudio(val duration: Long) : PlayerAction
        object SkipNext : PlayerAction
        object SkipPrevious : PlayerAction
        data class SetPlayBackSpeed(val speed: PlaybackSpeedOption) : PlayerAction
        data class SetSeekbarInteraction(val status: Boolean) : PlayerAction
    }
