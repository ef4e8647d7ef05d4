/*
 * Applies an AudioInfoUiUpdate, built from the given info, speed and suggestion list, to the
 * helper's UI state.
 */
package com.beltavik.audiobook

import com.beltavik.audiobook.domain.model.AssetDetails
import com.beltavik.audiobook.domain.model.AudioInfo

class AudioInfoRefresh(
    private val helper: AudioPlayerServiceHelper,
    private val info: AudioInfo,
    private val speed: Float,
    private val list: List<AssetDetails>?
) {
    suspend fun run() {
        helper.updateUiState(AudioInfoUiUpdate(info, helper, speed, list))
    }
}
