package com.beltavik.audiobook

import com.beltavik.audiobook.ui.AudioPlayerUiContract

/** Starts from the default state in loading mode, keeping the current picture-in-picture flag. */
class NewAudioUiReset(
    private val helper: AudioPlayerServiceHelper
) : (AudioPlayerUiContract.UiState) -> AudioPlayerUiContract.UiState {
    /**
     * The passed state is ignored; only the PiP flag survives, read from helper._uiState.
     */
    override fun invoke(current: AudioPlayerUiContract.UiState): AudioPlayerUiContract.UiState {
        return AudioPlayerUiContract.UiState.DEFAULT.copy(
            isLoading = true,
            isInPipMode = helper._uiState.value.isInPipMode
        )
    }
}
