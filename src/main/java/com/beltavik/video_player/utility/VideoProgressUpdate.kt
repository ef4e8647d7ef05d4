/*
 * Periodically saves the playback position of one video to a backend and emits each server
 * response as a flow. updateProgressFlow resets cancelPending and starts a loop that builds a
 * request chosen by appConfig.appName, reading the player on mainDispatcher. It then calls the
 * matching service method, sends the wrapped result and waits five seconds before the next pass.
 * The loop itself runs on dispatcher. Setting cancelPending to true from outside closes the
 * channel on the next pass.
 */
package com.beltavik.video_player.utility

import com.beltavik.video_player.network.models.AppConfig
import com.beltavik.video_player.network.models.SaveUserProgressReq
import com.beltavik.video_player.network.models.SaveUserProgressReqExamPlatform
import com.beltavik.video_player.network.models.UpdateProgressWrapper
import com.beltavik.video_player.network.models.VideoInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.player2.MediaPlayer
import app.video.VideoRepository

/**
 * Divides player milliseconds into seconds, and scales stored seconds up for the comparison in
 * clampPosition.
 */
private const val CONVERTER = 1000L

class VideoProgressUpdate(
    private val appConfig: AppConfig,
    private val videoPlayer: MediaPlayer,
    private val videoInfo: VideoInfo,
    private val repo: VideoRepository,
    private val dispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) {

    /**
     * Reset to false by each updateProgressFlow call and read once per loop pass, where true
     * closes the channel.
     */
    var cancelPending: Boolean = false
    private val learningType: String = "video"

    private val updateIntervalMillis = 5000L

    // Position in seconds: the player's position once it is past the stored maximum, else the stored maximum.
    private val clampPosition: Long
        get() {
            val videoPosition = videoPlayer.currentPosition
            // Throws if maxPosition is null, which fails the flow. Example: a position of 125000
            // ms with a max of 100 s gives 125, and a position of 90000 ms gives 100.
            val videoMaxPosition = videoInfo.maxPosition!!
            return when {
                videoPosition > (videoMaxPosition * CONVERTER) -> {
                    videoPlayer.currentPosition / CONVERTER
                }

                else -> videoMaxPosition
            }

        }

    fun updateProgressFlow(): Flow<UpdateProgressWrapper> {
        cancelPending = false
        return channelFlow {
            while (!isClosedForSend) {
                if (cancelPending) close()

                // Because learningType is fixed to "video" above, these resolve to "video" and
                // videoAssetId.
                val learningType: String =
                    if (this@VideoProgressUpdate.learningType == "video") "video" else "ebook"
                val assetId: Int? =
                    if (this@VideoProgressUpdate.learningType == "video") videoInfo.videoAssetId else videoInfo.notesAssetId


                // Chooses the request type, service method and response wrapper by appName; any
                // other name takes the last branch, which also needs contextPath.
                when (appConfig.appName) {
                    "examPlatform" -> {
                        // Builds the request on mainDispatcher so the player is read there, then
                        // returns to dispatcher for the network call.
                        val request = withContext(mainDispatcher){
                            SaveUserProgressReqExamPlatform(
                                videoInfo.currentQuestionId ?: -1,
                                "video",
                                videoInfo.videoAssetId ?: 0,
                                videoInfo.totalDuration ?: 0,
                                clampPosition,
                                videoPlayer.currentPosition / CONVERTER
                            )
                        }
                        val res = repo.dataSource.service.saveExamProgress(request)
                        send(UpdateProgressWrapper.ExamPlatformProgressResponse(res))
                    }

                    "LEAD" -> {
                        // Unlike the default branch, this passes null for the learning type, node,
                        // topic and language, and subjectId may be null.
                        val request = withContext(mainDispatcher){
                            SaveUserProgressReq(
                                assetId!!,
                                null,
                                videoInfo.courseId!!,
                                videoPlayer.currentPosition / CONVERTER,
                                clampPosition,
                                null,
                                videoInfo.packageId!!,
                                videoInfo.subjectId,
                                null,
                                videoInfo.totalDuration!!,
                                null
                            )
                        }
                        val res = repo.dataSource.service.saveVideoProgress(request)
                        send(UpdateProgressWrapper.LeadProgressResponse(res))
                    }

                    else -> {
                        // Each !! here throws if its field is null; topicId falls back to -1 and
                        // language to "en".
                        val request = withContext(mainDispatcher){
                            SaveUserProgressReq(
                                assetId!!,
                                learningType,
                                videoInfo.courseId!!,
                                videoPlayer.currentPosition / CONVERTER,
                                clampPosition,
                                videoInfo.nodeId!!,
                                videoInfo.packageId!!,
                                videoInfo.subjectId!!,
                                videoInfo.topicId ?: -1,
                                videoInfo.totalDuration!!,
                                videoInfo.language ?: "EN".lowercase()
                            )
                        }
                        val res = repo.dataSource.service.saveResponse(
                            appConfig.contextPath!!,
                            request
                        )
                        send(UpdateProgressWrapper.CynorenProgressResponse(res))
                    }
                }
                // Pauses after each send, so successive saves are five seconds plus the request
                // time apart.
                delay(updateIntervalMillis)
            }
        }.flowOn(dispatcher)
    }
}
