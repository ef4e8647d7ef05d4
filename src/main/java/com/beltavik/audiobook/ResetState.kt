/*
 * Puts the shared player UI state back to the preview state.
 */
package com.beltavik.audiobook

import com.beltavik.audiobook.ui.AudioPlayerUiContract.UiState

private suspend fun AudioPlayerServiceHelper.resetState() {
    mutableUiState.value = UiState.PREVIEW
}
