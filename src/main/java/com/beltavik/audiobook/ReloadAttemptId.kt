/*
 * Refetches details for the given audio asset through the repository and, on success, points the
 * UI state at a media URI built from the latest attempt id.
 */
package com.beltavik.audiobook

import com.beltavik.audiobook.domain.model.AudioInfo
import com.beltavik.audiobook.domain.repository.AudiobookRepositoryImpl

private suspend fun AudioPlayerServiceHelper.reloadAttemptId(audioInfo: AudioInfo) {
    val token = appConfig().authToken!!

    val result = (repository as AudiobookRepositoryImpl).getAudioDetails(
        userToken = token,
        packageId = audioInfo.packageId!!,
        subjectId = audioInfo.courseId!!,
        nodeId = audioInfo.nodeId!!,
        audioAssetId = audioInfo.audioAssetId!!
    )
    // A failed fetch leaves isLoading and the URL unchanged.
    if (result.isSuccess()) {
        updateUiState {
            copy(
                isLoading = false,
                neetyGrittyUrl = buildMediaUri(result.success?.latestAttemptId)
            )
        }
    }
}
