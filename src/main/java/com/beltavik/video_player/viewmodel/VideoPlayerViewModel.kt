/*
 * Fetches what the player screen plays and shows from the video API, and publishes each result as
 * LiveData: a VideoSource for hlsUrl, the stream urls for videoDetails, the chapter list with the
 * playing video's index, bookmark outcomes and toast texts. Each fetch runs in viewModelScope and
 * turns a non-2xx reply or a thrown exception into an error state or ERROR_MESSAGE. Most fetches
 * read their ids from the VideoInfo with !!, so a missing id takes that same error path. Progress
 * has two paths. saveVideoProgress sends one save that outlives the scope. fetchRecommendedVideos
 * must run before startWatchTimer, which then collects periodic saves until stopWatchTimer or
 * onCleared cancels them.
 */
package com.beltavik.video_player.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.player2.MediaPlayer
import app.video.ApiClient
import app.video.Resource
import app.video.VideoApi
import app.video.VideoRemoteDataSource
import app.video.VideoRepository
import com.beltavik.video_player.network.Status
import com.beltavik.video_player.network.models.AppConfig
import com.beltavik.video_player.network.models.AssetDetails
import com.beltavik.video_player.network.models.BookmarkReq
import com.beltavik.video_player.network.models.SaveUserProgressReq
import com.beltavik.video_player.network.models.SaveUserProgressReqExamPlatform
import com.beltavik.video_player.network.models.UpdateProgressWrapper
import com.beltavik.video_player.network.models.VideoDetails
import com.beltavik.video_player.network.models.VideoInfo
import com.beltavik.video_player.utility.VideoProgressUpdate
import com.beltavik.videoplayer.models.VideoType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import retrofit2.Response
import videoplayer.model.VideoSource

/**
 * Fallback text for toasts and error resources whenever a reply carries no message of its own or a
 * call throws.
 */
private const val ERROR_MESSAGE = "Something went wrong!\nPlease try after sometime"

/**
 * The player screen's data: the stream to play, the chapter's other videos, bookmarks and the
 * periodic progress saves, all through the video backend that appConfig names.
 */
class VideoPlayerViewModel(
    private val appConfig: AppConfig,
    private val repo: VideoRepository
) : ViewModel() {

    /**
     * Read from the repository's data source on every access rather than kept here.
     */
    private val api: VideoApi get() = repo.dataSource.service

    private val mutableHlsUrl = MutableLiveData<VideoSource>()
    /**
     * Receives the playable source from fetchHSLUrl and from the lecture-id playlist call.
     * Failures go to showToast instead, so this keeps the last good source.
     */
    val hlsUrl: LiveData<VideoSource> = mutableHlsUrl

    private val mutableShowToast = MutableLiveData<String>()
    val showToast: LiveData<String> = mutableShowToast

    val mutableMoreVideos = MutableLiveData<Resource<List<AssetDetails>>>()
    val moreVideos: LiveData<Resource<List<AssetDetails>>> = mutableMoreVideos

    private val mutableRelatedVideos = MutableLiveData<Resource<List<AssetDetails?>>>()
    val relatedVideos: LiveData<Resource<List<AssetDetails?>>> = mutableRelatedVideos

    /** Index of the playing video among the related videos, -1 when it isn't listed. */
    private val mutableSelectedVideoPosition = MutableLiveData<Int>()
    val selectedVideoPosition: LiveData<Int> = mutableSelectedVideoPosition

    /** Outcome of a bookmark toggle of the playing video, with its asset id. */
    private val mutableBookmarkResponse = MutableLiveData<Pair<Resource<Any>, Int?>>()
    val bookmarkResponse: LiveData<Pair<Resource<Any>, Int?>> = mutableBookmarkResponse

    /** Outcome of a bookmark toggle of a related video, with that video's asset id. */
    private val mutableBookmarkStatus = MutableLiveData<Pair<Resource<Any>, Int?>>()
    val bookmarkStatus: LiveData<Pair<Resource<Any>, Int?>> = mutableBookmarkStatus

    /** The stream urls of a recorded (DASH + licence) video, for VideoPlayerActivity. */
    private val mutableVideoDetails = MutableLiveData<Resource<VideoDetails>>()
    val videoDetails: LiveData<Resource<VideoDetails>> = mutableVideoDetails

    /**
     * Set by fetchRecommendedVideos and used by startWatchTimer; null means periodic saves are
     * off.
     */
    private var progressUpdate: VideoProgressUpdate? = null
    /**
     * The VideoInfo the periodic saves belong to; its maxPosition is raised from the backend's
     * replies.
     */
    private var progressVideo: VideoInfo? = null
    /**
     * The single collector of periodic saves; startWatchTimer won't start a second one while this
     * is active.
     */
    private var watchJob: Job? = null

    /**
     * A non-2xx reply counts as having no body, so its error body is never parsed. Callers then
     * fall back to the HTTP reason phrase or ERROR_MESSAGE.
     */
    private fun <T> Response<T>.bodyOrNull(): T? = if (isSuccessful) body() else null

    fun fetchHSLUrl(videoInfo: VideoInfo) {
        viewModelScope.launch {
            try {
                // The isLead backend identifies the video by package, course and asset. The other
                // backend also needs the context path, the node and a source name with a fixed
                // default.
                val response = if (appConfig.isLead) {
                    api.getVideoUrl(videoInfo.packageId!!, videoInfo.courseId!!, videoInfo.videoAssetId!!)
                } else {
                    api.getVideo(
                        appConfig.contextPath!!, videoInfo.packageId!!, videoInfo.courseId!!,
                        videoInfo.nodeId!!, videoInfo.videoAssetId!!,
                        appConfig.cynoRenSource ?: "CYNOREN", "video"
                    )
                }
                val details = response.bodyOrNull()?.data
                when {
                    // HLS wins when both kinds are present. It is passed unencrypted with an empty
                    // authKey, so VideoPlayer sets up no DRM for it.
                    !details?.hls.isNullOrEmpty() -> mutableHlsUrl.value = VideoSource(
                        details!!.hls!!, authKey = "", isEncrypted = false, type = VideoType.HLS,
                        authToken = details.authToken, videoAssetId = videoInfo.videoAssetId
                    )
                    // A DRM stream's licence url carries its key as the query, as the recorded player builds it.
                    !details?.dash.isNullOrEmpty() && !details?.playUrl.isNullOrEmpty() -> mutableHlsUrl.value = VideoSource(
                        details!!.dash!!, "${details.playUrl}?${details.key}=${details.widevine}", true,
                        VideoType.DASH, details.authToken, videoInfo.videoAssetId
                    )
                    else -> mutableShowToast.value = response.bodyOrNull()?.message ?: response.message().ifEmpty { ERROR_MESSAGE }
                }
            } catch (e: Exception) {
                // Also reached when a required id in videoInfo is null, because the !! throws
                // inside the try.
                mutableShowToast.value = ERROR_MESSAGE
            }
        }
    }

    /**
     * Unlike fetchHSLUrl, this always calls the context-path backend whatever isLead says, and it
     * publishes the raw details rather than a VideoSource.
     */
    fun fetchVideoDetails(videoInfo: VideoInfo) {
        // Set before the launch, so observers see LOADING before the request starts.
        mutableVideoDetails.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch {
            mutableVideoDetails.value = try {
                val response = api.getVideo(
                    appConfig.contextPath!!, videoInfo.packageId!!, videoInfo.courseId!!,
                    videoInfo.nodeId!!, videoInfo.videoAssetId!!, appConfig.cynoRenSource ?: "CYNOREN", "video"
                )
                val body = response.bodyOrNull()
                // Success needs a 2xx reply with data. A 2xx without data shows the body's
                // message, and a non-2xx shows ERROR_MESSAGE because its body reads as null.
                if (body?.data != null) Resource(Status.SUCCESS, body.data, null)
                else Resource(Status.ERROR, null, body?.message ?: ERROR_MESSAGE)
            } catch (e: Exception) {
                Resource(Status.ERROR, null, ERROR_MESSAGE)
            }
        }
    }

    /**
     * Builds an HLS source from the lecture id alone; no auth token or asset id goes with it.
     */
    fun getAakashDigitalPlaylist(lectureId: Long) {
        viewModelScope.launch {
            try {
                val video = api.getRecordedLicense(lectureId, "video").bodyOrNull()?.data
                // hls is preferred, and url is used only when hls is null. An empty hls is not
                // replaced, so it ends in the toast below.
                val url = video?.hls ?: video?.url
                if (url.isNullOrEmpty()) {
                    mutableShowToast.value = ERROR_MESSAGE
                    return@launch
                }
                // Only an explicit true counts as DRM, and then playUrl becomes the licence url. A
                // null playUrl gives an empty authKey, and with that VideoPlayer sets no DRM
                // configuration.
                val drm = video?.isDrmProtected == true
                mutableHlsUrl.value = VideoSource(
                    url, authKey = if (drm) video?.playUrl ?: "" else "", isEncrypted = drm,
                    type = VideoType.HLS, authToken = null, videoAssetId = null
                )
            } catch (e: Exception) {
                mutableShowToast.value = ERROR_MESSAGE
            }
        }
    }

    /** Loads the videos of the playing video's chapter; showLoading marks the list as loading first. */
    fun fetchRelatedVideos(videoInfo: VideoInfo, showLoading: Boolean) {
        // The previous list is kept as the loading data so the screen can keep showing it during a
        // refresh. Without showLoading, the old SUCCESS stays until the reply arrives.
        if (showLoading) mutableRelatedVideos.value = Resource(Status.LOADING, mutableRelatedVideos.value?.data, null)
        viewModelScope.launch {
            try {
                val response = api.getChapter(videoInfo.packageId!!, videoInfo.courseId!!, videoInfo.nodeId!!)
                val chapter = response.bodyOrNull()?.data?.chapter
                if (chapter == null) {
                    // A 2xx reply without a chapter and a non-2xx reply both end here. The old
                    // list is dropped because the error carries null data.
                    mutableRelatedVideos.value = Resource(Status.ERROR, null, response.bodyOrNull()?.message ?: ERROR_MESSAGE)
                    return@launch
                }
                // The chapter's own videos come first, then each child's videos in child order:
                // own [A] with children [[B, C], [D]] gives [A, B, C, D].
                val videos = chapter.assets?.videos.orEmpty() +
                    chapter.children.orEmpty().flatMap { it.assets?.videos.orEmpty() }
                // Set before the list, so an observer of the list already finds the new index. If
                // C is playing in the example above the index is 2, and it is -1 when the asset id
                // isn't in the list.
                mutableSelectedVideoPosition.value = videos.indexOfFirst { it.id == videoInfo.videoAssetId }
                mutableRelatedVideos.value = Resource(Status.SUCCESS, videos, null)
            } catch (e: Exception) {
                mutableRelatedVideos.value = Resource(Status.ERROR, null, ERROR_MESSAGE)
            }
        }
    }

    /** Toggles the bookmark of asset, or of the playing video when asset is null. */
    fun toggleBookmark(videoInfo: VideoInfo, asset: AssetDetails?) {
        // A null asset means the playing video, whose outcome goes to bookmarkResponse; a related
        // video's outcome goes to bookmarkStatus.
        val target = if (asset == null) mutableBookmarkResponse else mutableBookmarkStatus
        val assetId = asset?.id ?: videoInfo.videoAssetId
        val bookmarked = if (asset == null) videoInfo.isBookmarked else asset.isBookmarked
        // LOADING carries the asset id so the screen knows which item is waiting.
        target.value = Pair(Resource(Status.LOADING, null, null), assetId)
        viewModelScope.launch {
            try {
                // The asset's own ids win and the VideoInfo's are the fallback. The topic falls
                // back from the asset's first topic to videoInfo.topicId, then to -1.
                val req = BookmarkReq(
                    asset?.subjectId ?: videoInfo.subjectId!!,
                    asset?.courseId ?: videoInfo.courseId!!,
                    asset?.nodeId ?: videoInfo.nodeId!!,
                    asset?.topics?.firstOrNull()?.id ?: videoInfo.topicId ?: -1,
                    videoInfo.packageId!!,
                    "video",
                    assetId!!,
                    bookmarked != true
                )
                val response = api.saveBookmark(appConfig.contextPath!!, req)
                target.value = if (response.isSuccessful) {
                    Pair(Resource(Status.SUCCESS, response.body() as Any?, null), assetId)
                } else {
                    // An empty reason phrase becomes a null message.
                    Pair(Resource(Status.ERROR, null, response.message().ifEmpty { null }), assetId)
                }
            } catch (e: Exception) {
                // Failures carry no message, including a failure from a null required id.
                target.value = Pair(Resource(Status.ERROR, null, null), assetId)
            }
        }
    }

    /** Saves the position the screen closes at, in seconds. */
    fun saveVideoProgress(videoInfo: VideoInfo, currentPosition: Long, maxPosition: Long) {
        // NonCancellable lets the save finish even when viewModelScope is cancelled as the screen
        // closes. This runs on IO, so the toast is posted rather than set.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            try {
                // The app name picks the request. examPlatform fills nulls with defaults instead
                // of failing. LEAD needs the asset, course, package and total duration to be
                // non-null. Any other name also sends the context path, node, topic (default -1)
                // and language (default en).
                when (appConfig.appName) {
                    "examPlatform" -> api.saveExamProgress(
                        SaveUserProgressReqExamPlatform(
                            videoInfo.currentQuestionId ?: -1, "video", videoInfo.videoAssetId ?: 0,
                            videoInfo.totalDuration ?: 0, maxPosition, currentPosition
                        )
                    )
                    "LEAD" -> api.saveVideoProgress(
                        SaveUserProgressReq(
                            videoInfo.videoAssetId!!, null, videoInfo.courseId!!, currentPosition, maxPosition,
                            null, videoInfo.packageId!!, videoInfo.subjectId, null, videoInfo.totalDuration!!, null
                        )
                    )
                    else -> api.saveResponse(
                        appConfig.contextPath!!,
                        SaveUserProgressReq(
                            videoInfo.videoAssetId!!, "video", videoInfo.courseId!!, currentPosition, maxPosition,
                            videoInfo.nodeId, videoInfo.packageId!!, videoInfo.subjectId, videoInfo.topicId ?: -1,
                            videoInfo.totalDuration!!, videoInfo.language ?: "EN".lowercase()
                        )
                    )
                }
            } catch (e: Exception) {
                mutableShowToast.postValue(ERROR_MESSAGE)
            }
        }
    }

    /** Prepares the periodic progress saves for the video that mediaPlayer now plays. */
    fun fetchRecommendedVideos(mediaPlayer: MediaPlayer, videoInfo: VideoInfo) {
        // Stopping first ends the previous video's collector before its update is replaced, so
        // saves for the old video don't go on.
        stopWatchTimer()
        progressVideo = videoInfo
        // Periodic saves are made only when trackProgress is on and the second config flag is off.
        // Otherwise progressUpdate stays null and startWatchTimer returns at once.
        progressUpdate = if (appConfig.trackProgress && !appConfig.isAakashDigital) {
            VideoProgressUpdate(appConfig, mediaPlayer, videoInfo, repo, Dispatchers.IO, Dispatchers.Main)
        } else null
    }

    /** Saves progress every few seconds while the video plays. */
    fun startWatchTimer() {
        val update = progressUpdate ?: return
        // A second call while the collector runs does nothing, so starting playback twice doesn't
        // double the saves.
        if (watchJob?.isActive == true) return
        watchJob = viewModelScope.launch {
            try {
                update.updateProgressFlow().collect { wrapper ->
                    // The backend answers with the asset's positions; its max position is kept so
                    // the next save doesn't fall back behind it.
                    if (wrapper is UpdateProgressWrapper.CynorenProgressResponse) {
                        wrapper.response.body()?.data?.maxPosition?.let { progressVideo?.maxPosition = it.toLong() }
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so stopWatchTimer's cancel completes. Any other error
                // ends the collection quietly and leaves watchJob inactive, so the next
                // startWatchTimer starts a fresh collector.
                if (e is kotlinx.coroutines.CancellationException) throw e
            }
        }
    }

    fun stopWatchTimer() {
        progressUpdate?.cancelPending = true
        watchJob?.cancel()
        watchJob = null
    }

    override fun onCleared() {
        // Stops the periodic saves before the scope is cancelled with the view model.
        stopWatchTimer()
        super.onCleared()
    }

    /** Builds the view model over the backend of appConfig; onMaintenance runs on a maintenance reply. */
    class Factory(private val appConfig: AppConfig, private val onMaintenance: () -> Unit) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked: create returns a VideoPlayerViewModel whatever modelClass asks
         * for.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Each create builds its own client, which is given onMaintenance.
            val client = ApiClient(appConfig, onMaintenance)
            val api = client.retrofit.create(VideoApi::class.java)
            return VideoPlayerViewModel(appConfig, VideoRepository(VideoRemoteDataSource(api))) as T
        }
    }
}
