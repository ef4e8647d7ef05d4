/*
 * Sends a bookmark change for the current audio asset to the repository; on success it tracks an
 * audio_bookmarked or audio_unbookmarked event and stores the new flag in the UI state, and on
 * error it stores the opposite flag.
 */
package com.beltavik.audiobook

import com.beltavik.audiobook.domain.model.UpdateBookmarkReq
import com.beltavik.audiobook.domain.repository.AudiobookRepositoryImpl

private suspend fun AudioPlayerServiceHelper.updateBookmarkStatus(isBookmarked: Boolean) {
    // Throws if the auth token or any required id is null.
    val token = appConfig().authToken!!
    val subjectId = audioInfo!!.subjectId!!
    val courseId = audioInfo!!.courseId!!
    val nodeId = audioInfo!!.nodeId!!
    val audioAssetId = audioInfo!!.audioAssetId!!
    // A missing topic id is sent as -1.
    val topicId = audioInfo!!.topicId ?: -1
    val packageId = audioInfo!!.packageId!!
    (repository as AudiobookRepositoryImpl).updateBookmarkStatus(
        token,
        UpdateBookmarkReq(
            subjectId, courseId, nodeId, topicId, packageId, "audio",
            audioAssetId, isBookmarked
        )
    ).either(
        success = {
            trackEvent(
                if (isBookmarked) "audio_bookmarked" else "audio_unbookmarked",
                null
            )
            updateUiState { copy(isBookmarked = isBookmarked) }
        }, error = {
            updateUiState { copy(isBookmarked = !isBookmarked) }
        }
    )
}
