/*
 * Provides an extension that marks the state as playing and ends loading in one updateUiState
 * call.
 */
package com.beltavik.audiobook

import com.beltavik.audiobook.ui.AudioPlayerUiContract.UiState

private object SetPlaying : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        return state.copy(isLoading = false, isPlaying = true)
    }
}

fun AudioPlayerServiceHelper.setPlaying() {
    updateUiState(operator = SetPlaying)
}
