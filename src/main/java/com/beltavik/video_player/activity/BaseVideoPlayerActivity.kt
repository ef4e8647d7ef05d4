package com.beltavik.video_player.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.player.ui.PlayerUtils
import com.beltavik.video_player.R
import com.beltavik.video_player.moreOptionBottomSheet.MoreOptionBottomSheet
import com.beltavik.video_player.network.models.AppConfig
import com.beltavik.video_player.network.models.VideoInfo
import com.beltavik.video_player.qualitySelectionBottomSheet.VideoQualitySelectionBottomSheet
import com.beltavik.video_player.speedSelectionBottomSheet.VideoSpeedSelectionBottomSheet
import com.beltavik.video_player.viewmodel.VideoPlayerViewModel
import com.beltavik.videoplayer.VideoPlayer
import listener.QualitySelectionListener
import listener.SpeedSelectionListener
import videoplayer.model.VideoQuality
import videoplayer.model.VideoSpeed

/**
 * A player screen: its binding, the video and backend it was opened with (set by the subclass from
 * its extras before setupPlayer), the view model over that backend, and the player once one is built.
 * Back goes through handleBackPress; the more-options sheet changes the player's quality and speed.
 */
abstract class BaseVideoPlayerActivity<VB : ViewDataBinding>(
    private val inflater: (LayoutInflater) -> VB
) : AppCompatActivity() {

    var binding: VB? = null
    lateinit var appConfig: AppConfig
    lateinit var videoInfo: VideoInfo
    lateinit var mediaPlayer: VideoPlayer

    /** Resume point (seconds) of the video now playing, for the analytics that compare against it. */
    var startPosition = 0L
    var openInLandscape = false
    var finished = false

    val viewModel: VideoPlayerViewModel by lazy {
        ViewModelProvider(this, VideoPlayerViewModel.Factory(appConfig, ::onMaintenance))[VideoPlayerViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = inflater(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        binding.lifecycleOwner = this
    }

    /** Hands the host listener this screen. */
    abstract fun registerWeakListener()

    abstract fun handleBackPress()

    /** The backend answered that it is under maintenance. */
    open fun onMaintenance() {}

    fun isMediaPlayerInitialized() = ::mediaPlayer.isInitialized

    /** Routes back presses to handleBackPress and registers the host listener. */
    fun setupPlayer() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBackPress()
        })
        registerWeakListener()
    }

    fun toggleMute(volumeIcon: ImageView) {
        if (!isMediaPlayerInitialized()) return
        val mute = !mediaPlayer.isMuted
        mediaPlayer.setMuted(mute)
        volumeIcon.setImageResource(if (mute) R.drawable.ic_video_volume_off else R.drawable.ic_video_volume_on)
    }

    fun showMoreOptions(hideReportAndHelp: Boolean?) {
        if (!isMediaPlayerInitialized()) return
        MoreOptionBottomSheet(
            mediaPlayer.getBitrateInfo(), mediaPlayer.getQuality(), mediaPlayer.getSpeed(), MoreOptionCallback(this), hideReportAndHelp
        ).show(supportFragmentManager, "more_options")
    }

    fun showQualities() {
        if (!isMediaPlayerInitialized()) return
        VideoQualitySelectionBottomSheet(
            listOf(VideoQuality(-1, -11, -1)) + mediaPlayer.getBitrateInfo().qualityList,
            mediaPlayer.getQuality(),
            object : QualitySelectionListener {
                override fun onQualitySelected(quality: VideoQuality) {
                    mediaPlayer.setQuality(quality)
                }
            }
        ).show(supportFragmentManager, "quality")
    }

    fun showSpeeds() {
        if (!isMediaPlayerInitialized()) return
        VideoSpeedSelectionBottomSheet(
            PlayerUtils.speeds,
            mediaPlayer.getSpeed(),
            object : SpeedSelectionListener {
                override fun onSpeedSelected(speed: VideoSpeed) {
                    mediaPlayer.setSpeed(speed)
                }
            }
        ).show(supportFragmentManager, "speed")
    }

    override fun onStop() {
        super.onStop()
        if (isMediaPlayerInitialized()) mediaPlayer.pause()
    }

    override fun onDestroy() {
        if (isMediaPlayerInitialized()) mediaPlayer.release()
        binding = null
        super.onDestroy()
    }

    /** The more-options sheet's choices: quality and speed open their pickers. */
    open class MoreOptionCallback(private val activity: BaseVideoPlayerActivity<*>) : MoreOptionBottomSheet.OnMoreOptionListener {
        override fun onOptionSelected(moreOptionType: MoreOptionBottomSheet.MoreOptionType) {
            when (moreOptionType) {
                MoreOptionBottomSheet.MoreOptionType.QUALITY -> activity.showQualities()
                MoreOptionBottomSheet.MoreOptionType.PLAYBACK_SPEED -> activity.showSpeeds()
                // The sheet shows report and help only to screens that handle them.
                MoreOptionBottomSheet.MoreOptionType.REPORT, MoreOptionBottomSheet.MoreOptionType.HELP -> {}
            }
        }
    }
}
