/*
 * Returns the current UI state with playbackSpeed set to 0, the value AudioInfoUiUpdate uses for
 * 1x.
 */
package com.beltavik.audiobook

import com.beltavik.audiobook.ui.AudioPlayerUiContract

object UiStateReset : (AudioPlayerUiContract.UiState) -> AudioPlayerUiContract.UiState {
    override fun invoke(current: AudioPlayerUiContract.UiState): AudioPlayerUiContract.UiState {
        return current.copy(
            playbackSpeed = 0f
        )
    }
}
