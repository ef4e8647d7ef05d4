/*
 * Plays one video at a time in an activity launched through the companion's start, which keeps the
 * listeners and analytics sink in static fields and passes the app config and video details as
 * intent extras. onCreate reads those extras and either starts the player on an HLS address it
 * already has or asks the view model for one. The hlsUrl observer then calls startPlayer, which
 * builds the VideoPlayer, resumes from the saved position, wires the player buttons and sends the
 * start event. Picking another video in the Compose details layer goes through videoPress, which
 * releases the current player and requests a new address, so the same observer restarts playback.
 * The activity field openInLandscape tracks whether fullscreen is showing now, while
 * videoInfo.openInLandscape forces landscape; back presses, completion and replay branch on these
 * two and on the finished flag.
 */
package com.beltavik.video_player.activity

import analytics.VideoPlayerAnalytics
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.livedata.observeAsState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.ui.AspectRatioFrameLayout
import callbacks.FinishListener
import callbacks.VideoPlayerEventCallback
import callbacks.VideoPlayerEventListener
import com.beltavik.audiobook.AudioPlayerService
import app.player.ui.PlayerUtils
import com.beltavik.video_player.R
import com.beltavik.video_player.databinding.ActivityCynorenVideoPlayerBinding
import com.beltavik.video_player.cynoRen.compose.VideoDetails
import com.beltavik.video_player.lead.VideoDetailsLead
import com.beltavik.video_player.network.Status
import com.beltavik.video_player.network.models.AppConfig
import com.beltavik.video_player.network.models.AssetDetails
import com.beltavik.video_player.network.models.VideoInfo
import com.beltavik.video_player.utility.showToast
import com.beltavik.videoplayer.VideoPlayer
import com.beltavik.videoplayer.models.VideoType
import app.video.Resource
import java.lang.ref.WeakReference
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import videoplayer.model.VideoQuality
import videoplayer.model.VideoSource

class CynorenVideoPlayerActivity : BaseVideoPlayerActivity<ActivityCynorenVideoPlayerBinding>(ActivityCynorenVideoPlayerBinding::inflate) {

    /**
     * Hands this activity to the listener stored by start inside a WeakReference, so the static
     * listener does not keep a closed activity reachable.
     */
    override fun registerWeakListener() {
        eventListener?.setListener(WeakReference(this))
    }

    /**
     * Lets the listener open its maintenance screen from this activity, passed the same weak way.
     */
    override fun onMaintenance() {
        eventListener?.openSystemMaintenance(WeakReference(this))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resources.getColor with a theme exists from API 23 on, hence the check; the bar is made
        // black, and isAppearanceLightStatusBars set to false asks for light icons on it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val color = resources.getColor(R.color.black, theme)
            window.statusBarColor = color
            val decor = window.decorView
            WindowInsetsControllerCompat(window, decor).isAppearanceLightStatusBars = false
        }
        // Both extras are required; if either is missing, a toast is shown and onCreate returns
        // before any player or details view is set up.
        if (!intent.hasExtra("APP_CONFIG") || !intent.hasExtra("VIDEO_DETAILS")) {
            showToast(getString(R.string.some_thing_went_wrong))
            return
        }
        intent.extras?.let {
            appConfig = it.getSerializable("APP_CONFIG") as AppConfig
            videoInfo = it.getSerializable("VIDEO_DETAILS") as VideoInfo
            setupPlayer()
            // Every source posted to hlsUrl starts a fresh player, so both the first fetch and the
            // ones made by videoPress end in startPlayer here.
            viewModel.hlsUrl.observe(this) { hlsUrl -> startPlayer(hlsUrl) }
            viewModel.showToast.observe(this) { showToast(it) }
            // Aakash Digital handling
            if (appConfig.appName == "Aakash_Digital") {
                // For the special-cased app name, a playlist is requested only for a positive
                // lectureId with a non-blank videoUrl; setting openInLandscape here makes the
                // block after setupVideoDetailsView enter fullscreen.
                if (videoInfo.lectureId != null && videoInfo.lectureId!! > 0L && !videoInfo.videoUrl.isNullOrBlank()) {
                    videoInfo.openInLandscape = true
                    viewModel.getAakashDigitalPlaylist(videoInfo.lectureId!!)
                } else {
                    showToast(getString(R.string.some_thing_went_wrong))
                }
            } else if (videoInfo.hls.isNullOrEmpty()) {
                // With no HLS address the view model fetches one; lead configs load more videos
                // locally, while others ask the view model for related videos with true, where
                // videoPress passes false.
                viewModel.fetchHSLUrl(videoInfo)
                if (appConfig.isLead) {
                    getMoreVideos()
                } else {
                    viewModel.fetchRelatedVideos(videoInfo, true)
                }
            } else if (!videoInfo.hls.isNullOrEmpty()) {
                // An address that is already present starts playback at once; the source counts as
                // encrypted only when videoType equals ENCRYPTED_ENCODED.
                startPlayer(
                    VideoSource(
                        videoInfo.hls!!, authKey = "",
                        isEncrypted = videoInfo.videoType == "ENCRYPTED_ENCODED",
                        type = VideoType.HLS, authToken = videoInfo.authToken,
                        videoAssetId = videoInfo.videoAssetId
                    )
                )
            }
        }
        // Runs only after the extras are read, because the Compose content reads appConfig and
        // videoInfo.
        setupVideoDetailsView()
        //Handle landscape videos
        if (videoInfo.openInLandscape) {
            enterFullscreen()
            // Hiding the toggle keeps the user from leaving a forced landscape mode.
            binding?.playerView?.findViewById<ImageView>(R.id.iv_fullscreen)?.visibility =
                View.GONE
        }
    }

    private fun setupVideoDetailsView() {
        binding?.topLayer?.setContent {
            // Lead configs render the moreVideos list, which shows LOADING until getMoreVideos
            // posts a result; other configs get the view model itself and a document flag that
            // falls back to false when the extra is absent.
            if (appConfig.isLead) {
                VideoDetailsLead(
                    viewModel.moreVideos.observeAsState(Resource(Status.LOADING, null, null)).value,
                    videoInfo,
                    ::videoPress
                )
            } else {
                VideoDetails(
                    viewModel,
                    videoInfo,
                    analytics,
                    intent.extras?.getBoolean("IS_DOC_ENABLED") ?: false,
                    ::openDOC,
                    ::videoPress
                )
            }
        }
    }

    private fun videoPress(assetDetails: AssetDetails) {
        // The old player is reported (when progress tracking is on), paused and released before
        // videoInfo is overwritten, so the end events still describe the video that was playing.
        if (isMediaPlayerInitialized()) {
            if (appConfig.trackProgress) reportVideoEnd()
            mediaPlayer.pause()
            mediaPlayer.release()
        }
        // Only the first topic is kept; an asset with no topics gets topicId 0.
        val topicId = assetDetails.topics?.firstOrNull()?.id ?: 0
        videoInfo.videoAssetId = assetDetails.id
        videoInfo.title = assetDetails.title
        videoInfo.totalDuration = assetDetails.totalDuration?.toLong()
        videoInfo.currentPosition = assetDetails.currentPosition?.toLong()
        videoInfo.maxPosition = assetDetails.maxPosition?.toLong()
        videoInfo.isCompleted = assetDetails.isCompleted
        videoInfo.isBookmarked = assetDetails.isBookmarked
        videoInfo.tag = assetDetails.tag
        videoInfo.sequence = assetDetails.sequence
        videoInfo.topicId = topicId
        startPosition = videoInfo.currentPosition ?: 0L
        // Hides the end screen left over from a completed video.
        binding?.endScreenLayout?.root?.visibility = View.GONE
        // No player is started here; the new address arrives through the hlsUrl observer set in
        // onCreate.
        viewModel.fetchHSLUrl(videoInfo)
        if (appConfig.isLead) {
            getMoreVideos()
        } else {
            viewModel.fetchRelatedVideos(videoInfo, false)
        }
    }

    private fun getMoreVideos() {
        // Runs in lifecycleScope, so the fetch is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            val moreVideos = fetchMoreVideos()
            // Leave out the video that is currently playing
            val otherVideos = moreVideos.data?.filter { it?.id != videoInfo.videoAssetId }
            viewModel.mutableMoreVideos.value = Resource(Status.SUCCESS, otherVideos, null)
        }
    }

    private fun openDOC() {
        // The tap is logged first; with no listener set by start, no document opens.
        trackEvent("tap_videoplayer_doc", mutableMapOf())
        eventListener?.openDocument(WeakReference(this), videoInfo.subjectName)
    }

    private fun enterFullscreen() {
        // Does nothing while the binding is gone; exitFullscreen mirrors every step here in
        // reverse.
        val videoPlayer = binding?.playerView ?: return
        val ivFullscreen = videoPlayer.findViewById<ImageView>(R.id.iv_fullscreen)
        val ivBack = videoPlayer.findViewById<ImageView>(R.id.iv_back)
        val titleView = videoPlayer.findViewById<TextView>(R.id.title)
        titleView.apply {
            text = videoInfo.title ?: ""
            visibility = View.VISIBLE
        }
        ivFullscreen.setImageResource(R.drawable.ic_video_small_mode)
        ivBack.setImageResource(R.drawable.ic_video_arrow_left)
        // Hide system UI (status bar and navigation bar)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        supportActionBar?.hide()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // The cast requires the player view to sit in a ConstraintLayout; MATCH_PARENT on both
        // sides lets it fill the landscape screen.
        val params = videoPlayer.layoutParams as ConstraintLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        videoPlayer.layoutParams = params
        // Records that fullscreen is showing; handleBackPress and the toggle read this field, not
        // videoInfo.openInLandscape.
        openInLandscape = true
    }

    private fun exitFullscreen() {
        val videoPlayer = binding?.playerView ?: return
        val ivFullscreen = videoPlayer.findViewById<ImageView>(R.id.iv_fullscreen)
        val ivBack = videoPlayer.findViewById<ImageView>(R.id.iv_back)
        val titleView = videoPlayer.findViewById<TextView>(R.id.title)
        titleView.visibility = View.GONE
        ivFullscreen.setImageResource(R.drawable.ic_video_full_mode)
        ivBack.setImageResource(R.drawable.ic_video_arrow_down)
        // Restore default UI
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        supportActionBar?.show()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val params = videoPlayer.layoutParams as ConstraintLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Converts to pixels: a density of 3.0 gives 630 px, and 2.0 gives 420 px.
        params.height =
            (210 * applicationContext.resources.displayMetrics.density).toInt() // 210dp
        videoPlayer.layoutParams = params
        openInLandscape = false
    }

    override fun handleBackPress() {
        // A back press first leaves fullscreen the user entered; when landscape was forced by
        // videoInfo, or fullscreen is off, it saves progress and closes.
        if (openInLandscape && !videoInfo.openInLandscape) exitFullscreen()
        else {
            if (isMediaPlayerInitialized() && appConfig.trackProgress) {
                if (!appConfig.isAakashDigital) {
                    // Positions are saved in seconds, and the maximum only grows: at 125000 ms
                    // with maxPosition 100 it saves 125 and 125, while at 80000 ms it saves 80 and
                    // 100. Saving is skipped when the config flag tested just above is set.
                    viewModel.saveVideoProgress(
                        videoInfo,
                        mediaPlayer.getCurrentPosition() / 1000,
                        if (mediaPlayer.getCurrentPosition() > videoInfo.maxPosition!! * 1000) mediaPlayer.getCurrentPosition() / 1000 else videoInfo.maxPosition!!
                    )
                }
                reportVideoEnd()
            }
            // The finish listener is told before the activity finishes.
            finishListener?.onFinish()
            finish()
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun startPlayer(hslUrl: VideoSource) {
        var extraDetails = mapOf<String, Any>()
        // Lead configs fit the whole picture inside the view.
        if (appConfig.isLead) binding?.playerView?.resizeMode =
            AspectRatioFrameLayout.RESIZE_MODE_FIT
        binding!!.apply {
            // Each call builds a new VideoPlayer and assigns it to mediaPlayer; videoPress
            // releases the previous one first. The extra details map stays empty unless the config
            // flag is set.
            mediaPlayer = VideoPlayer(
                this@CynorenVideoPlayerActivity,
                playerView,
                hslUrl,
                PlayerUtils.speeds[4],
                VideoQuality(-1, -11, -1),
                videoPlayerEventCallback,
                if (appConfig.isAakashDigital) mapOf("source" to "CRYSTAL") else extraDetails
            )
            mediaPlayer.play()
        }

        // Resume logic
        if (appConfig.appName == "Aakash_Digital") {
            // For the special-cased app name the saved position is dropped, so playback starts
            // from the beginning, and the duration is taken from the new player.
            videoInfo.currentPosition = 0L
            videoInfo.totalDuration = mediaPlayer.getDuration()
        }
        // Positions are seconds, scaled by 1000 for seekTo, and playback resumes only if more than
        // 10 s remain: duration 600 with position 300 seeks to 300000, while position 595 gives
        // 600000 > 605000, false, so it starts at 0.
        if (
            (videoInfo.currentPosition ?: 0L) > 0 && ((videoInfo.totalDuration ?: 0L) * 1000) > (((videoInfo.currentPosition ?: 0L) + 10) * 1000)
        ) {
            mediaPlayer.seekTo(videoInfo.currentPosition!! * 1000)
        }
        viewModel.fetchRecommendedVideos(mediaPlayer, videoInfo)
        binding!!.apply {
            // These listeners are set again on every start and replace the earlier ones.
            playerView.findViewById<ImageView>(R.id.iv_back)
                .setOnClickListener { handleBackPress() }
            playerView.findViewById<ImageView>(R.id.iv_volume).apply {
                setOnClickListener {
                    toggleMute(this)
                }
            }
            playerView.findViewById<ImageView>(R.id.iv_fullscreen).setOnClickListener {
                if (openInLandscape) exitFullscreen() else enterFullscreen()
            }
            // The more button only sends the end events; it does not stop playback.
            playerView.findViewById<ImageView>(R.id.iv_more)
                .setOnClickListener { reportVideoEnd() }
            endScreenLayout.root.setOnClickListener {
                // Replay clears finished, so onBuffering may show the spinner again, restores the
                // controls that onComplete turned off, and restarts from 0.
                finished = false
                endScreenLayout.root.visibility = View.GONE
                playerView.useController = true
                mediaPlayer.seekTo(0L)
                mediaPlayer.play()
            }
        }
        startPosition = videoInfo.currentPosition ?: 0L
        // for analytics
        startTimeMillis = System.currentTimeMillis()
        // video_started is sent only when the resume point is below 80% of the duration. For 90 of
        // 100 the ratio is 0.9, so nothing is sent. A missing position counts as 0, and with no
        // total duration nothing is sent.
        if (appConfig.trackProgress && startPosition.toFloat() / (videoInfo.totalDuration ?: 0L) < 0.8
        ) {
            val eventDetails = mutableMapOf<String, Any>()
            // Lead configs (either flag) add the start time and resume point; when the tracking
            // branch is not taken, the config flag below still sends video_started with only the
            // common fields.
            if (appConfig.isLead || appConfig.cynoRenSource == "LEAD") {
                eventDetails["start_time"] = Date(startTimeMillis)
                eventDetails["seek_time"] = startPosition.toInt()
            }
            trackEvent("video_started", eventDetails)
        } else if (appConfig.isAakashDigital) trackEvent("video_started", mutableMapOf())
    }

    //Video analytics
    private var startTimeMillis = 0L

    private fun reportVideoEnd() {
        // Despite its name, this holds whole seconds: a start at 1000000 ms and an end at 1095500
        // ms give 95.
        val endTimeMillis = System.currentTimeMillis()
        val durationWatchedMillis = ((endTimeMillis - startTimeMillis) / 1000).toInt()

        //Video_closed event
        if (appConfig.isLead || appConfig.cynoRenSource == "LEAD") {
            val eventDetails = mutableMapOf<String, Any>()
            if (appConfig.isLead || appConfig.cynoRenSource == "LEAD") {
                eventDetails["end_time"] = Date(endTimeMillis)
                eventDetails["watch_duration"] = durationWatchedMillis
            }
            trackEvent("video_closed", eventDetails)
        }

        // Needs the playhead past 80% now and a start under 80%: with duration 100 s, start 10 and
        // position 85000 ms, the ratios 0.85 and 0.1 send it. With a zero or missing duration, the
        // start ratio is never below 0.8, so this branch is skipped.
        if (mediaPlayer.getCurrentPosition() / 1000.toFloat() / (videoInfo.totalDuration ?: 0L) > 0.8 && startPosition.toFloat() / (videoInfo.totalDuration ?: 0L) < 0.8) {
            val eventDetails = mutableMapOf<String, Any>()
            if (appConfig.isLead || appConfig.cynoRenSource == "LEAD") {
                eventDetails["end_time"] = Date(endTimeMillis)
                eventDetails["watch_duration"] = durationWatchedMillis
            }
            trackEvent("video_finished", eventDetails)
        } else if (appConfig.isAakashDigital && finished) {
            trackEvent("video_finished", mutableMapOf<String, Any>())
        }
    }

    private fun trackEvent(event: String, eventDetails: MutableMap<String, Any>) {
        // Writes into the caller's map, so each caller passes a fresh one; video_id, and
        // package_id when known, go with every event.
        eventDetails["video_id"] = videoInfo.videoAssetId.toString()
        videoInfo.packageId?.let { eventDetails["package_id"] = it.toInt().toString() }
        // Lead configs get course and duration fields, and the others get language, topic,
        // subject, chapter, class and lecture fields.
        if (appConfig.isLead || appConfig.cynoRenSource == "LEAD") {
            if (appConfig.isLead) {
                intent.getStringExtra("LEAD_VIDEO_TYPE")?.let {
                    eventDetails["video_type"] = it
                }
            }
            videoInfo.totalDuration?.let { eventDetails["video_duration"] = it.toInt() }
            eventDetails["course_id"] = videoInfo.courseId.toString()
            eventDetails["subject_name"] = videoInfo.subjectName.toString()
        } else {
            // A missing language is sent as "en".
            eventDetails["language"] = videoInfo.language ?: "EN".lowercase()
            videoInfo.topicId?.let { eventDetails["topic_id"] = it.toInt().toString() }
            videoInfo.subjectId?.let { eventDetails["subject_id"] = it.toInt().toString() }
            videoInfo.nodeId?.let { eventDetails["chapter_id"] = it.toInt().toString() }
            videoInfo.stage?.let { eventDetails["class"] = it }
            if (videoInfo.lectureId != null) {
                eventDetails["lecture_id"] = videoInfo.lectureId.toString()
            }
        }
        // If start received no analytics sink, nothing is sent.
        analytics?.trackEvent(event, eventDetails)
    }


    companion object {
        /**
         * Set by start before the launch and read by the activity; these fields outlive the
         * activity, and the next start call replaces them.
         */
        private var eventListener: VideoPlayerEventListener? = null
        private val fetchMoreVideos: suspend () -> Resource<List<AssetDetails>> = {
            Resource(Status.LOADING, null as List<AssetDetails>?, null)
        }
        private var finishListener: FinishListener? = null
        private var analytics: VideoPlayerAnalytics? = null
        @JvmStatic
        fun start(
            context: Context,
            appConfig: AppConfig,
            videoInfo: VideoInfo,
            videoPlayerEventListener: VideoPlayerEventListener? = null,
            videoPlayerAnalytics: VideoPlayerAnalytics? = null,
            listener: FinishListener? = null,
            isDocumentUploadEnabled: Boolean? = true,
        ) {
            val intent = Intent(context, CynorenVideoPlayerActivity::class.java)
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Scans the running services; if the audio service is among them, a local broadcast
            // asks it to stop, and MULTIPLE_TASK is added to NEW_TASK.
            val isAudioServiceRunning = activityManager.getRunningServices(Int.MAX_VALUE)
                .any { it.service.className == AudioPlayerService::class.java.name }
            if (isAudioServiceRunning) {
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent("stop_audio_service"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            } else {
                // NEW_TASK lets start be called with a Context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("APP_CONFIG", appConfig)
            intent.putExtra("VIDEO_DETAILS", videoInfo)
            // Defaults to true here, while onCreate falls back to false only when the extra is
            // absent.
            intent.putExtra("IS_DOC_ENABLED", isDocumentUploadEnabled)
            eventListener = videoPlayerEventListener
            finishListener = listener
            analytics = videoPlayerAnalytics
            context.startActivity(intent)
        }
    }

    /**
     * Player callbacks drive the spinner and the view model watch timer; the timer runs only
     * between onPlaying and the next loading, pause or completion.
     */
    private val videoPlayerEventCallback: VideoPlayerEventCallback = object : VideoPlayerEventCallback {
        override fun onLoading() {
            binding?.loading?.visibility = View.VISIBLE
            viewModel.stopWatchTimer()
        }

        override fun onPlaying() {
            binding?.loading?.visibility = View.GONE
            viewModel.startWatchTimer()
        }

        override fun onBuffering() {
            // Once finished, buffering shows no spinner, so the end screen stays uncovered.
            if (!finished) {
                binding?.loading?.visibility = View.VISIBLE
            }
        }

        @SuppressLint("UnsafeOptInUsageError")
        override fun onComplete() {
            // finished is read by onBuffering, reportVideoEnd and the replay click.
            finished = true
            binding?.playerView?.useController = false
            viewModel.stopWatchTimer()
            binding?.loading?.visibility = View.GONE
            binding?.endScreenLayout?.root?.visibility = View.VISIBLE
            // With exitVideoPlayerOnFinish, it waits 500 ms and then closes; leaving user
            // fullscreen first sets openInLandscape to false, so handleBackPress takes the closing
            // branch instead of only leaving fullscreen.
            if (videoInfo.exitVideoPlayerOnFinish) {
                // Short delay before leaving the video player
                lifecycleScope.launch {
                    delay(500L)
                    if (openInLandscape && !videoInfo.openInLandscape) exitFullscreen()
                    handleBackPress()
                }
            }
        }

        override fun onPause() {
            binding?.loading?.visibility = View.GONE
            viewModel.stopWatchTimer()
        }
    }
}
