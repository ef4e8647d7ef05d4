/*
 * Builds the player's UI state for loaded audio by copying the current state with values from the
 * AudioInfo, the helper's current chapter and audio details, and the given speed and suggestions.
 */
package com.beltavik.audiobook

import com.beltavik.audiobook.domain.model.AssetDetails
import com.beltavik.audiobook.domain.model.AudioInfo
import com.beltavik.audiobook.ui.AudioPlayerUiContract
import com.beltavik.audiobook.ui.bottomsheet.PlaybackSpeedOption

class AudioInfoUiUpdate(
    private val info: AudioInfo,
    private val helper: AudioPlayerServiceHelper,
    private val speed: Float,
    private val list: List<AssetDetails>?
) : (AudioPlayerUiContract.UiState) -> AudioPlayerUiContract.UiState {
    /**
     * Speed 1.5 stays 1.5 and speed 1.0 becomes 0, while the slider is reset to SPEED_1_0 in both
     * cases.
     */
    override fun invoke(current: AudioPlayerUiContract.UiState): AudioPlayerUiContract.UiState {
        // Unset fields fall back to 0, an empty string, false or an empty list, and loading is
        // turned off.
        return current.copy(
            audioAssetId = info.audioAssetId,
            isLoading = false,
            currentChapterIndex = helper.currentChapter?.chapterSequence ?: 0,
            activeChapterId = helper.currentChapter?.chapterName ?: "",
            bookTitle = info.title ?: "",
            segments = helper.audioDetails?.segments ?: emptyList(),
            isBookmarked = info.isBookmarked ?: false,
            totalDuration = info.totalDuration ?: 0L,
            // A speed of exactly 1x is stored as 0
            playbackSpeed = if (speed == 1f) 0f else speed,
            sliderPlaybackSpeed = PlaybackSpeedOption.SPEED_1_0,
            audioTrackUrl = helper.buildMediaUri(helper.audioDetails?.latestAttemptId),
            suggestedAudios = list ?: emptyList()
        )
    }
}
