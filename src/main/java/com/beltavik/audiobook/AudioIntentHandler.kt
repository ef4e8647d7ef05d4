/*
 * Switches to new audio by sending skip-previous and then pause to the player, storing the info on
 * the helper, and then starting its API calls.
 */
package com.beltavik.audiobook

import app.player.PlayerAction
import com.beltavik.audiobook.domain.model.AudioInfo

class AudioIntentHandler(
    private val helper: AudioPlayerServiceHelper,
    private val info: AudioInfo
) {
    suspend fun run() {
        helper.eventChannel.send(PlayerAction.SkipPrevious)
        helper.eventChannel.send(PlayerAction.Pause)
        helper.audioInfo = info
        helper.newAudioApiCalls(info)
    }
}
