/*
 * Provides an extension that sets the loading flag in the UI state and leaves the playing flag as
 * it is.
 */
package com.beltavik.audiobook

import com.beltavik.audiobook.ui.AudioPlayerUiContract.UiState

private object SetLoading : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        return state.copy(isLoading = true)
    }
}

fun AudioPlayerServiceHelper.setLoading() {
    updateUiState(operator = SetLoading)
}
