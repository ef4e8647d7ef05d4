/*
 * Plays a VideoSource through ExoPlayer inside a PlayerView and reports playback state to the
 * callback. The constructor builds the player, attaches it to the view, and sets the media item
 * with its headers and optional Widevine licence. It then applies the speed and prepares.
 * playWhenReady keeps ExoPlayer's default, so nothing plays until play() is called. Speed and
 * quality are kept in fields so the getters return what was last set. setQuality turns the picked
 * position into a track override on the first video group that getBitrateInfo reports.
 */
package com.beltavik.videoplayer

import android.annotation.SuppressLint
import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import app.player2.MediaPlayer
import callbacks.VideoPlayerEventCallback
import com.beltavik.videoplayer.models.VideoType
import videoplayer.model.VideoBitrateInfo
import videoplayer.model.VideoQuality
import videoplayer.model.VideoSource
import videoplayer.model.VideoSpeed

/**
 * ExoPlayer behind the MediaPlayer contract, shown in playerView. The source's token and the extra
 * headers go with every stream request; an encrypted source is played with Widevine against its
 * licence url (authKey). The selected quality -11 is auto, and the bitrate info holds the
 * qualities of the first video track group.
 */
@SuppressLint("UnsafeOptInUsageError")
class VideoPlayer(
    context: Context,
    playerView: PlayerView,
    source: VideoSource,
    private var speed: VideoSpeed,
    private var quality: VideoQuality,
    private val callback: VideoPlayerEventCallback,
    extraHeaders: Map<String, Any>
) : MediaPlayer {

    private val player: ExoPlayer

    init {
        val headers = HashMap<String, String>()
        // Values of any type become strings, so an Int 5 is sent as "5".
        extraHeaders.forEach { (key, value) -> headers[key] = value.toString() }
        // Added after the extra headers, so a non-empty token replaces any Authorization header
        // among them. An empty or null token leaves the headers as they are.
        source.authToken?.takeIf { it.isNotEmpty() }?.let { headers["Authorization"] = it }
        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
            .setDefaultRequestProperties(headers)
        player = ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .build()
        playerView.player = player
        val item = MediaItem.Builder()
            .setUri(source.url)
            .setMimeType(if (source.type == VideoType.DASH) MimeTypes.APPLICATION_MPD else MimeTypes.APPLICATION_M3U8)
        // The same headers, token included, go with the licence requests.
        if (source.isEncrypted && source.authKey.isNotEmpty()) {
            item.setDrmConfiguration(
                MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                    .setLicenseUri(source.authKey)
                    .setLicenseRequestHeaders(headers)
                    .build()
            )
        }
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> callback.onBuffering()
                    Player.STATE_ENDED -> callback.onComplete()
                    // READY while paused reports nothing; onIsPlayingChanged reports the start
                    // when play() follows.
                    Player.STATE_READY -> if (player.isPlaying) callback.onPlaying()
                    else -> {}
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // A pause is reported only in READY, so stopping to buffer or at the end doesn't
                // raise onPause.
                if (isPlaying) callback.onPlaying()
                else if (player.playbackState == Player.STATE_READY) callback.onPause()
            }
        })
        callback.onLoading()
        player.setMediaItem(item.build())
        player.playbackParameters = PlaybackParameters(speed.speed)
        player.prepare()
    }

    override fun getQuality(): VideoQuality = quality

    override fun setQuality(quality: VideoQuality) {
        this.quality = quality
        val info = getBitrateInfo()
        // Existing video overrides are cleared first, so an earlier pick never stays when auto is
        // chosen.
        val builder = player.trackSelectionParameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_VIDEO)
        // Auto (or a quality the tracks don't hold) leaves the choice to adaptive selection.
        if (quality.resolution != -11 && info.groupIndex >= 0 && quality.position >= 0) {
            val group = player.currentTracks.groups[info.groupIndex]
            // position is the track's index in the group, not its place in the filtered list. With
            // track 1 unsupported the qualities are positions 0 and 2, and picking 2 selects track
            // 2.
            if (quality.position < group.length) {
                builder.setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, quality.position))
            }
        }
        player.trackSelectionParameters = builder.build()
    }

    override fun getCurrentPosition(): Long = player.currentPosition

    /**
     * Before the duration is known ExoPlayer reports a negative unset value, which reads here as
     * 0.
     */
    override fun getDuration(): Long = player.duration.coerceAtLeast(0L)

    /** The qualities of the first video track group; indexes are -1 while no tracks are known. */
    override fun getBitrateInfo(): VideoBitrateInfo {
        val groups = player.currentTracks.groups
        val groupIndex = groups.indexOfFirst { it.type == C.TRACK_TYPE_VIDEO }
        if (groupIndex < 0) return VideoBitrateInfo(-1, -1, emptyList())
        val group = groups[groupIndex]
        val qualities = (0 until group.length)
            .filter { group.isTrackSupported(it) }
            .map { VideoQuality(it, group.getTrackFormat(it).height, group.getTrackFormat(it).bitrate) }
        // The first video renderer, or -1 when the player has none.
        val rendererIndex = (0 until player.rendererCount).firstOrNull { player.getRendererType(it) == C.TRACK_TYPE_VIDEO } ?: -1
        return VideoBitrateInfo(rendererIndex, groupIndex, qualities)
    }

    override fun getSpeed(): VideoSpeed = speed

    override fun setSpeed(speed: VideoSpeed) {
        this.speed = speed
        player.playbackParameters = PlaybackParameters(speed.speed)
    }

    override fun isPlaying(): Boolean = player.isPlaying

    override fun pause() = player.pause()

    override fun play() = player.play()

    override fun prepare() = player.prepare()

    override fun release() = player.release()

    /** Stops loading and playback; prepare() starts them again from the current position. */
    override fun reset() = player.stop()

    override fun seekTo(position: Long) = player.seekTo(position)

    /** Volume on or off, for the screen's mute button. */
    fun setMuted(muted: Boolean) {
        player.volume = if (muted) 0f else 1f
    }

    /**
     * Only a volume of exactly 0 counts as muted.
     */
    val isMuted: Boolean get() = player.volume == 0f
}
