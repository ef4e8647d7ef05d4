/*
 * Provides an extension that sets both the loading and playing flags to false through
 * updateUiState.
 */
package com.beltavik.audiobook

import com.beltavik.audiobook.ui.AudioPlayerUiContract.UiState

private object ResetUiState : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        return state.copy(isLoading = false, isPlaying = false)
    }
}

fun AudioPlayerServiceHelper.resetUiState() {
    updateUiState(operator = ResetUiState)
}
