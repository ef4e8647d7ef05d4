/*
 * Tells the player to start a new track by sending a PlayNewTrack action built from the URL, the
 * AudioInfo, the helper's audio details and the speed.
 */
package com.beltavik.audiobook

import app.player.PlayerAction
import com.beltavik.audiobook.domain.model.AudioInfo
import com.beltavik.audiobook.domain.model.AudioType

class PlayNewTrackSender(
    private val helper: AudioPlayerServiceHelper,
    private val url: String,
    private val info: AudioInfo,
    private val speed: Float
) {
    /**
     * Missing details fall back to an empty title and token, asset id 0 and ENCRYPTED_ENCODED, and
     * a speed of 1.5 resumes at currentPosition.
     */
    suspend fun run() {
        helper.eventChannel.send(
            PlayerAction.PlayNewTrack(
                audioTrackUrl = url,
                bookTitle = info.title ?: "",
                authToken = helper.audioDetails?.authToken ?: "",
                audioAssetId = info.audioAssetId ?: 0,
                audioType = helper.audioDetails?.audioType ?: AudioType.ENCRYPTED_ENCODED,
                // At 1x the track starts from the beginning
                startTime = if (speed == 1f) 0L else info.currentPosition
            )
        )
    }
}
