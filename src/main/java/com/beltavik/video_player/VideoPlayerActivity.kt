/*
 * Opens a chapter video and drives it through the shared view model. onCreate checks both extras
 * and copies them into the base class's appConfig and videoInfo. It then wires back handling and
 * the host listener through setupPlayer, observes the details and bookmark answers, and asks for
 * the video details. The player is assigned later through videoPlayer, so each player call here
 * first checks isMediaPlayerInitialized. start stores the event and finish listeners in the
 * companion, where they stay set until the next start replaces them.
 */
package com.beltavik.video_player

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import app.player.databinding.PlayerActivityBinding
import app.player.ui.BookmarkObserver
import app.player.ui.VideoLoadObserver
import app.player2.MediaPlayer
import callbacks.FinishListener
import callbacks.VideoPlayerEventCallback
import callbacks.VideoPlayerEventListener
import com.beltavik.video_player.activity.BaseVideoPlayerActivity
import com.beltavik.video_player.network.models.AppConfig
import com.beltavik.video_player.network.models.AssetDetails
import com.beltavik.video_player.network.models.VideoInfo
import com.beltavik.video_player.utility.showToast
import com.beltavik.videoplayer.VideoPlayer
import java.lang.ref.WeakReference

/**
 * Player of a recorded (DASH, Widevine) video of a chapter. Needs the APP_CONFIG and VIDEO_DETAILS
 * extras; the stream urls are fetched here and the player is built by VideoLoadObserver.
 */
class VideoPlayerActivity : BaseVideoPlayerActivity<PlayerActivityBinding>(PlayerActivityBinding::inflate) {

    /**
     * Alias of the base class's lateinit mediaPlayer; reading it before a player is assigned
     * throws, as for any unset lateinit property.
     */
    var videoPlayer: VideoPlayer
        get() = mediaPlayer
        set(value) {
            mediaPlayer = value
        }

    val config: AppConfig get() = appConfig
    val videoData: VideoInfo get() = videoInfo
    val controller = BookmarkController()

    /** Last saved position, in seconds. */
    var lastPosition = 0L
    var isFullscreen = false
    /**
     * This class never clears it, so once the video has ended, later buffering events no longer
     * bring the spinner back.
     */
    var isPlaybackFinished = false

    /**
     * Keeps the spinner and the view model's watch timer in step with player events: the timer
     * runs from onPlaying until a pause or completion stops it.
     */
    val playbackCallback = object : VideoPlayerEventCallback {
        override fun onLoading() {
            binding?.loading?.visibility = View.VISIBLE
        }

        override fun onPlaying() {
            binding?.loading?.visibility = View.GONE
            viewModel.startWatchTimer()
        }

        override fun onBuffering() {
            if (!isPlaybackFinished) binding?.loading?.visibility = View.VISIBLE
        }

        override fun onComplete() {
            isPlaybackFinished = true
            viewModel.stopWatchTimer()
            binding?.loading?.visibility = View.GONE
            // The replay button, hidden in onCreate, appears only after the video ends.
            binding?.replay?.button?.visibility = View.VISIBLE
        }

        override fun onPause() {
            binding?.loading?.visibility = View.GONE
            viewModel.stopWatchTimer()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        // A missing extra closes the screen before appConfig is set; viewModel is lazy and needs
        // appConfig, so returning here keeps it from being created.
        if (extras == null || !extras.containsKey("APP_CONFIG") || !extras.containsKey("VIDEO_DETAILS")) {
            showToast(getString(R.string.some_thing_went_wrong))
            finish()
            return
        }
        appConfig = extras.getSerializable("APP_CONFIG") as AppConfig
        videoInfo = extras.getSerializable("VIDEO_DETAILS") as VideoInfo
        binding?.replay?.button?.visibility = View.GONE
        setupPlayer()
        // The details answer goes to VideoLoadObserver, which builds the player.
        viewModel.videoDetails.observe(this, VideoLoadObserver(this))
        viewModel.bookmarkResponse.observe(this, BookmarkObserver(this))
        viewModel.fetchVideoDetails(videoInfo)
    }

    override fun registerWeakListener() {
        // Passed weakly because eventListener lives in the companion and would otherwise keep this
        // screen reachable after it closes.
        eventListener?.setListener(WeakReference(this))
    }

    override fun onMaintenance() {
        eventListener?.openSystemMaintenance(WeakReference(this))
    }

    override fun handleBackPress() = goBack()

    /** Leaves fullscreen first; otherwise saves the position (seconds) and closes. */
    fun goBack() {
        // In fullscreen, back only returns to portrait; a second press saves the progress and
        // closes.
        if (isFullscreen) {
            exitFullscreen()
            return
        }
        if (isMediaPlayerInitialized() && config.trackProgress) {
            // The player reports milliseconds; for example 95_400 becomes 95 seconds, and the
            // maximum saved is the larger of 95 and the stored maxPosition, or 0 when that is
            // null.
            val position = mediaPlayer.getCurrentPosition() / 1000
            viewModel.saveVideoProgress(videoData, position, maxOf(position, videoData.maxPosition ?: 0L))
        }
        // The host is told before the activity finishes.
        finishListener?.onFinish()
        finish()
    }

    fun enterFullscreen() {
        isFullscreen = true
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        binding?.controls?.root?.visibility = View.GONE
    }

    fun exitFullscreen() {
        isFullscreen = false
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding?.controls?.root?.visibility = View.VISIBLE
    }

    fun showMore() = showMoreOptions(hideReportAndHelp = true)

    /** Opens the quality picker; unless forced, only once the stream's qualities are known. */
    fun showQualities(forceShow: Boolean) {
        // Without forceShow, an empty quality list leaves the picker closed.
        if (isMediaPlayerInitialized() && (forceShow || mediaPlayer.getBitrateInfo().qualityList.isNotEmpty())) showQualities()
    }

    /** Bookmarks of the playing video; set up once the player plays it, which also starts its progress saves. */
    inner class BookmarkController {
        fun setup(player: MediaPlayer, videoData: VideoInfo) {
            viewModel.fetchRecommendedVideos(player, videoData)
        }

        fun show(videoData: VideoInfo, asset: AssetDetails?) {
            viewModel.toggleBookmark(videoData, asset)
        }
    }

    companion object {
        private var eventListener: VideoPlayerEventListener? = null
        private var finishListener: FinishListener? = null

        @JvmStatic
        fun start(
            context: Context,
            appConfig: AppConfig,
            videoInfo: VideoInfo,
            videoPlayerEventListener: VideoPlayerEventListener? = null,
            listener: FinishListener? = null
        ) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            // A context that is not an activity has no task to start into, so the activity is
            // started in a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("APP_CONFIG", appConfig)
            intent.putExtra("VIDEO_DETAILS", videoInfo)
            // Each start overwrites both listeners; passing null clears the ones from an earlier
            // start.
            eventListener = videoPlayerEventListener
            finishListener = listener
            context.startActivity(intent)
        }
    }
}
