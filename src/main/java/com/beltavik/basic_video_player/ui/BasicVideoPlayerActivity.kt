/*
 * Plays one video full screen in landscape with ExoPlayer, taking its URL from the VIDEO_URL
 * intent extra. Each initialize and release override acts only on its side of the API M split and
 * keeps the player in ConstraintUtils. The release methods save the current item and position
 * there before releasing the player. preparePlayer then seeks back to them, so reopening the same
 * video resumes where it stopped.
 */
package com.beltavik.basic_video_player.ui

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle

import androidx.compose.ui.platform.a1_2
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.common.MediaItem

import base.BaseBindingActivity

import com.beltavik.basic_video_player.databinding.ActivityBasicVideoPlayerBinding

import androidx.media3.common.util.Util

import androidx.media3.exoplayer.ExoPlayer

import utils.ConstraintUtils

/**
 * This is kept at top level so it outlives any one activity instance. preparePlayer compares it
 * with videoUrl to tell a repeat of the same video from a new one.
 */
private var lastPreparedVideoUrl: String? = null

class BasicVideoPlayerActivity :
    BaseBindingActivity<ActivityBasicVideoPlayerBinding>(ActivityBasicVideoPlayerBinding::inflate) {

    /**
     * This must be set from the intent before preparePlayer runs, because reading an unset
     * lateinit property throws.
     */
    lateinit var videoUrl: String

    override fun ActivityBasicVideoPlayerBinding.setupViews(savedInstanceState: Bundle?) {

        intent.extras?.getString("VIDEO_URL")?.let {
            videoUrl = it
        }

        // This lets the layout draw behind the system bars, so the video can use the area the bars
        // occupied once they are hidden below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        var windowInsetsController: WindowInsetsControllerCompat = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                WindowInsetsControllerCompat(
                    /* window = */ window, /* view = */
                    mainLayout
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                WindowInsetsControllerCompat(
                    /* window = */ window,
                    /* view = */ mainLayout
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                WindowInsetsControllerCompat(
                    /* window = */ window,
                    /* view = */ mainLayout
                )
            }

            else -> {
                WindowInsetsControllerCompat(
                    /* window = */ window,
                    /* view = */ mainLayout
                )
            }

        }
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        // Hidden bars come back only briefly when the user swipes from a screen edge, then hide
        // again.
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        a1_2.a(ivClose) { onBackPressed() }
    }

    override fun ActivityBasicVideoPlayerBinding.initializePlayer() {
        // This check and the one in initializePlayerLegacy are complementary (above M against M and below).
        // For any value of Util.SDK_INT, exactly one of the two creates the player.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            // The new player is attached to playerView before preparePlayer runs, and
            // preparePlayer reaches it only through ConstraintUtils.player.
            ConstraintUtils.player =
                ExoPlayer.Builder(this@BasicVideoPlayerActivity).build().also { playerView.player = it }
            preparePlayer()
        }
    }

    override fun ActivityBasicVideoPlayerBinding.initializePlayerLegacy() {
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            ConstraintUtils.player =
                ExoPlayer.Builder(this@BasicVideoPlayerActivity).build().also { playerView.player = it }
            preparePlayer()
        }
    }

    fun preparePlayer() {
        val mediaItem = MediaItem.fromUri(videoUrl)
        ConstraintUtils.player?.setMediaItem(mediaItem)
        ConstraintUtils.player?.setPlayWhenReady(true)
        // A different URL resets the saved resume point. For example, if video A was released at
        // item 0, 30000 ms and video B is opened next, B starts at 0 ms rather than 30000 ms,
        // while reopening A keeps 30000 ms.
        if (lastPreparedVideoUrl != videoUrl) {
            ConstraintUtils.currentItem = 0
            ConstraintUtils.playbackPosition = 0L
            lastPreparedVideoUrl = videoUrl
        }
        // Seeks to the position and item saved by the last release of this video, so playback resumes there.
        ConstraintUtils.player?.seekTo(
            ConstraintUtils.currentItem,
            ConstraintUtils.playbackPosition
        )
        ConstraintUtils.player?.prepare()
    }

    override fun ActivityBasicVideoPlayerBinding.releasePlayerLegacy() {
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            ConstraintUtils.player?.let {
                // Position and item are read before release(), while the player still holds them.
                ConstraintUtils.playbackPosition = it.currentPosition
                ConstraintUtils.currentItem = it.currentMediaItemIndex
                it.setPlayWhenReady(it.playWhenReady)
                it.release()
            }
            // The reference is cleared so the ?. calls in preparePlayer do nothing until a new
            // player is built, and a second release call skips the let block.
            ConstraintUtils.player = null
        }
    }

    override fun ActivityBasicVideoPlayerBinding.releasePlayer() {
        // This mirrors releasePlayerLegacy for SDK levels above M, so for any SDK exactly one of
        // the two release paths saves state and frees the player.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            ConstraintUtils.player?.let {
                ConstraintUtils.playbackPosition = it.currentPosition
                ConstraintUtils.currentItem = it.currentMediaItemIndex
                it.setPlayWhenReady(it.playWhenReady)
                it.release()
            }
            ConstraintUtils.player = null
        }
    }
}
