/*
 * Declares the audiobook screen's remote calls as suspending functions: details, chapter details,
 * a config read and two writes. Each puts its value in the Either's first slot and the Failure in
 * its second.
 */
package repository

import chapter.ChapterDetailsResponse
import com.beltavik.audiobook.domain.model.AudioDetailsResponse
import com.beltavik.audiobook.domain.model.NeetyGrittyConfig
import com.beltavik.audiobook.domain.model.SaveUserProgressReq
import com.beltavik.audiobook.domain.model.UpdateBookmarkReq
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure

/**
 * Audiobook content calls; each ends in an Either instead of throwing.
 */
interface AudiobookRepository {
    suspend fun getAudioDetails(
        authToken: String,
        subjectId: Int,
        courseId: Int,
        nodeId: Int,
        topicId: Int
    ): Either<AudioDetailsResponse, Failure>

    /**
     * The only call here that takes no authToken.
     */
    suspend fun getChapterDetails(subjectId: Int, courseId: Int, nodeId: Int): Either<ChapterDetailsResponse, Failure>

    suspend fun getNeetyGrittyConfig(authToken: String): Either<NeetyGrittyConfig, Failure>

    /**
     * This write and updateUserProgress answer with AudioDetailsResponse, the same type
     * getAudioDetails returns.
     */
    suspend fun updateBookmarkStatus(authToken: String, req: UpdateBookmarkReq): Either<AudioDetailsResponse, Failure>

    suspend fun updateUserProgress(authToken: String, req: SaveUserProgressReq): Either<AudioDetailsResponse, Failure>
}
