/*
 * Turns each player UI event into commands sent on eventChannel, changes to the shared uiState
 * through updateUiState, or work launched on coroutineScope. Only the channel sends are awaited
 * here, so reloads, resets, new audio intents and the delayed loading clear run after onEvent
 * returns. Seek events treat the position as a fraction of totalDuration, which is read as
 * seconds.
 */
package com.beltavik.audiobook

import app.player.PlayerAction
import app.player.PlayerUiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

suspend fun AudioPlayerServiceHelper.onEvent(event: PlayerUiEvent) {
    when (event) {
        is PlayerUiEvent.OnSeekDrag -> {
            // The drag flag is sent before the segment and time are moved to the dragged position.
            eventChannel.send(PlayerAction.SetSeekbarInteraction(true))
            updateCurrentSegment(
                seekBarPosition = event.position,
                updateTime = true
            )
        }

        is PlayerUiEvent.OnSeekDragStopped -> {
            // The drag flag is cleared before the resume command, so the player gets the end of
            // the drag first.
            eventChannel.send(PlayerAction.SetSeekbarInteraction(false))
            // The seek fraction is scaled to milliseconds, for example position 0.25 with
            // totalDuration 200 gives 0.25 * 200 * 1000 = 50000 ms.
            eventChannel.send(
                PlayerAction.ResumeAudio(
                    newTimeMs = (event.position * uiState.value.totalDuration * 1000).roundToLong()
                )
            )
            updateCurrentSegment(
                seekBarPosition = event.position,
                updateTime = true
            )
            // The loading state is cleared after a fixed 3000 ms in its own coroutine, which is
            // not cancelled if another seek starts within that time.
            coroutineScope.launch {
                delay(3000)
                updateUiState(ClearPlayerLoading)
            }
        }

        is PlayerUiEvent.OnPlaybackSpeedChanged -> {
            eventChannel.send(PlayerAction.SetPlayBackSpeed(speed = event.speed))
            updateUiState {
                it.copy(speed = event.speed)
            }
        }

        is PlayerUiEvent.OnQueueItemClicked -> {
            // An id that is not in the queue is ignored, and with duplicate ids the first match
            // wins.
            uiState.value.queue.find { it.id == event.queueItemId }?.let { item ->
                updateAudioInfo(item)
            }
        }

        PlayerUiEvent.OnSleepTimer -> {
            updateUiState {
                it.copy(sleepTimer = nextSleepTimer(null))
            }
        }

        PlayerUiEvent.OnRepeat -> {
            // Nothing is reloaded when no track is loaded.
            audioInfo?.let { track ->
                coroutineScope.launch {
                    reloadAttemptId(track = track)
                }
            }
        }

        PlayerUiEvent.OnBookmark -> {
            progressJob?.cancel()
            updateUiState {
                it.copy(restart = false)
            }
        }

        PlayerUiEvent.OnPlayPause -> {
            eventChannel.send(PlayerAction.TogglePlayPause)
        }

        PlayerUiEvent.OnPrevious -> {
            // The new value is read before launching, so the IO work uses the state from the
            // moment the event arrived.
            val setBookmark = uiState.value.isBookmarked.not()
            coroutineScope.launch(Dispatchers.IO) {
                updateBookmarkStatus(setBookmark)
            }
        }

        PlayerUiEvent.OnNext -> {
            eventChannel.send(PlayerAction.Stop)
        }

        is PlayerUiEvent.StartExitPipMode -> {
            updateUiState {
                it.copy(isInPipMode = event.isInPipMode)
            }
        }

        PlayerUiEvent.OnShare -> {
            if (uiState.value.isPlaying) {
                eventChannel.send(PlayerAction.SkipPrevious)
            } else {
                eventChannel.send(PlayerAction.SkipNext)
            }
        }

        is PlayerUiEvent.NewAudioIntent -> {
            coroutineScope.launch {
                onAudioIntent(event.audio)
            }
        }

        is PlayerUiEvent.TrackWeEvent -> {
            trackEvent(event.eventName, event.eventData)
        }

        PlayerUiEvent.OnDismiss -> {
            coroutineScope.launch {
                resetState()
            }
        }

        PlayerUiEvent.OnBackPressed -> {
            playNextTrack()
        }

        PlayerUiEvent.OnScreenLocked -> {
            coroutineScope.launch {
                // The queue and current id are read when the coroutine runs, not when the event
                // arrives.
                val index = uiState.value.queue.indexOfFirst { item ->
                    item.id == uiState.value.currentAudioId
                }
                // Only an earlier item is loaded, so index 0 (first item) or -1 (current id
                // missing) leaves playback unchanged.
                if (index > 0) {
                    updateAudioInfo(uiState.value.queue[index - 1])
                }
            }
        }
    }
}
