/*
 * Provides an extension that sets the restart flag to true in the UI state through updateUiState.
 */
package com.beltavik.audiobook

import com.beltavik.audiobook.ui.AudioPlayerUiContract.UiState

private object SetFlagOn : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        return state.copy(restart = true)
    }
}

fun AudioPlayerServiceHelper.setFlagOn() {
    updateUiState(operator = SetFlagOn)
}
