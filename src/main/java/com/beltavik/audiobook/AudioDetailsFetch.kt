/*
 * Fetches one audio asset's details from the repository, using the config URL and the ids carried
 * by the given AudioInfo.
 */
package com.beltavik.audiobook

import com.beltavik.audiobook.domain.model.AudioInfo
import com.beltavik.audiobook.domain.repository.AudiobookRepositoryImpl

class AudioDetailsFetch(
    private val helper: AudioPlayerServiceHelper,
    private val info: AudioInfo
) {
    /**
     * Any missing id or URL throws before the request is made.
     */
    suspend fun run() = (helper.repository as AudiobookRepositoryImpl).getAudioDetails(
        url = helper.getAppConfig().url!!,
        packageId = info.packageId!!,
        courseId = info.courseId!!,
        nodeId = info.nodeId!!,
        assetId = info.audioAssetId!!
    )
}
