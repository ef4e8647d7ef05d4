/*
 * Returns a UI state transformer setting the current segment and seek progress, and optionally
 * showing the segment name and marking playback as playing.
 */
package com.beltavik.audiobook

import com.beltavik.audiobook.ui.AudioPlayerUiContract.UiState

private fun AudioPlayerServiceHelper.updateCurrentSegmentUiState(
    segmentIndex: Int,
    progress: Float,
    resetSegment: Boolean,
    highlight: Boolean
) = { state: UiState ->
    state.copy(
        currentSegment = if (segmentIndex != -1) {
            // -1 clears the segment; other indices must be within state.segments.
            state.segments[segmentIndex]
        } else null,
        seekProgress = progress
    ).let {
        if (resetSegment) {
            it.copy(isCurrentSegmentNameVisible = true)
        } else {
            it
        }
    }.let {
        if (highlight) {
            it.copy(isPlaying = true)
        } else {
            it
        }
    }
}
