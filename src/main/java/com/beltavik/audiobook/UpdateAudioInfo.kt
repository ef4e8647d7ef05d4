/*
 * Switches the held audio info to a new asset: sends SkipPrevious then Pause on the event channel,
 * copies the asset's fields over and hands the updated info to newAudioApiCalls.
 */
package com.beltavik.audiobook

import com.beltavik.audiobook.domain.model.AssetDetails
import app.player.PlayerAction

private suspend fun AudioPlayerServiceHelper.updateAudioInfo(
    assetDetails: AssetDetails
) {
    eventChannel.send(PlayerAction.SkipPrevious)
    eventChannel.send(PlayerAction.Pause)
    audioInfo?.audioAssetId = assetDetails.id
    audioInfo?.title = assetDetails.title
    audioInfo?.totalDuration = assetDetails.totalDuration
    // Positions are converted to Long.
    audioInfo?.currentPosition = assetDetails.currentPosition?.toLong()
    audioInfo?.maxPosition = assetDetails.maxPosition?.toLong()
    audioInfo?.isCompleted = assetDetails.isCompleted
    audioInfo?.isBookmarked = assetDetails.isBookmarked
    audioInfo?.tag = assetDetails.tag
    audioInfo?.sequence = assetDetails.sequence
    // Assets with no topics get topic id 0.
    audioInfo?.topicId = assetDetails.topics?.firstOrNull()?.id ?: 0
    audioInfo?.let { newAudioApiCalls(it) }
}
