/*
 * Fetches chapter details from the repository, keyed by the package, course and node ids of the
 * given AudioInfo, and any missing id throws.
 */
package com.beltavik.audiobook

import com.beltavik.audiobook.domain.model.AudioInfo
import com.beltavik.audiobook.domain.repository.AudiobookRepositoryImpl

class ChapterDetailsFetch(
    private val helper: AudioPlayerServiceHelper,
    private val info: AudioInfo
) {
    suspend fun run() = (helper.repository as AudiobookRepositoryImpl).getChapterDetails(
        packageId = info.packageId!!,
        courseId = info.courseId!!,
        nodeId = info.nodeId!!
    )
}
