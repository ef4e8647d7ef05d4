/*
 * Plays one AudioSource through a Media3 ExoPlayer and turns player callbacks into
 * PlaybackListener events. startPlayback builds a fresh player, either from a plain URI or from an
 * HLS source whose HTTP requests carry asset and auth headers, then prepares, plays and seeks.
 * Playback-state and playWhenReady callbacks drive onStart, onPause, onStop and onComplete, and
 * post or cancel a ProgressTicker on the main-thread handler. pause only clears playWhenReady and
 * leaves the reporting to the callback; release stops the ticks and frees the player.
 */
package audioplayer

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.media3.common.Metadata
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.text.CueGroup
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource

import app.audio.AudioSource

import androidx.media3.exoplayer.ExoPlayer

import java.util.Collections

import logging.ErrorReporter

/**
 * Registers itself as listener on each player it builds; most Player.Listener callbacks are left
 * empty.
 */
class AudioPlayer(
    val context: Context,
    val source: AudioSource,
    val bufferMs: Long,
    val listener: PlaybackListener?
) : Player.Listener {

    /**
     * Null until the first startPlayback; replaced, not reused, each time startPlayback has to
     * build a player.
     */
    var player: ExoPlayer? = null

    /**
     * Main-looper handler, so tick posts and removals run on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    val tickRunnable = ProgressTicker(this)

    var ready = false

    override fun onCues(cueGroup: CueGroup) {
    }

    override fun onPlaybackSuppressionReasonChanged(value: Int) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    /**
     * BUFFERING and IDLE both map to onStop, so a listener cannot tell a stall from an idle
     * player.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        ErrorReporter.log("playbackState: $playbackState, $listener")

        when (playbackState) {
            Player.STATE_READY -> {
                // STATE_READY covers both playing and paused-while-ready, so playWhenReady decides between start
                // and pause.
                if (player?.playWhenReady == true){
                    listener?.onStart()
                    if (!ready) {
                        handler.post(tickRunnable)
                    }
                } else {
                    listener?.onPause()
                    handler.removeCallbacks(tickRunnable)
                }
            }

            Player.STATE_ENDED -> {
                // On end, stop runs before onComplete, and ticks stop so progress is not reported
                // past completion.
                player?.stop()
                listener?.onComplete()
                handler.removeCallbacks(tickRunnable)
            }

            Player.STATE_BUFFERING -> listener?.onStop()
            Player.STATE_IDLE -> listener?.onStop()
        }
    }

    override fun onIsLoadingChanged(enabled: Boolean) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onDeviceVolumeChanged(value: Int, enabled: Boolean) {
    }

    override fun onAudioSessionIdChanged(value: Int) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }

    @Deprecated("Player.Listener's own deprecation")
    override fun onCues(cues: List<androidx.media3.common.text.Cue>) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
    }

    override fun onEvents(player: Player, events: Player.Events) {
    }

    override fun onIsPlayingChanged(enabled: Boolean) {
    }

    override fun onVideoSizeChanged(videoSize: androidx.media3.common.VideoSize) {
    }

    /**
     * Reacts to playWhenReady flips from pause() and startPlayback as well as from the player
     * itself, for example on a loss of audio focus, posting or cancelling the ticker.
     */
    override fun onPlayWhenReadyChanged(
        playWhenReady: Boolean,
        reason: Int
    ) {
        if (playWhenReady) {
            listener?.onStart()
            handler.post(tickRunnable)
        } else {
            listener?.onPause()
            handler.removeCallbacks(tickRunnable)
        }
    }

    override fun onVolumeChanged(volume: Float) {
    }

    override fun onPlayerError(error: PlaybackException) {
        // Errors that are not ExoPlaybackException are wrapped with createForUnexpected around a
        // RuntimeException, so the listener always receives an ExoPlaybackException.
        listener?.onError(error as? ExoPlaybackException ?: ExoPlaybackException.createForUnexpected(RuntimeException(error)))
        // Logs the message, or an empty line when the error has none.
        Log.e("Nimbus Audio Player", error.message ?: "")
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onShuffleModeEnabledChanged(enabled: Boolean) {
    }

    override fun onTracksChanged(tracks: Tracks) {
    }

    override fun onDeviceInfoChanged(info: androidx.media3.common.DeviceInfo) {
    }

    @Deprecated("Player.Listener's own deprecation")
    override fun onPlayerStateChanged(enabled: Boolean, value: Int) {
    }

    override fun onSkipSilenceEnabledChanged(enabled: Boolean) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onMetadata(metadata: Metadata) {
    }


    /**
     * Only flips playWhenReady; onPlayWhenReadyChanged then reports onPause and stops the ticker.
     */
    fun pause() {
        player?.playWhenReady = false
    }

    /**
     * position is in milliseconds and applies only when a new player is built: resuming from READY
     * or BUFFERING ignores it.
     */
    fun startPlayback(position: Long) {

        // already ready or buffering: only resume
        if (player?.playbackState == Player.STATE_READY || player?.playbackState == Player.STATE_BUFFERING) {
            player?.playWhenReady = true
            return
        }
        val builder = ExoPlayer.Builder(context)
        // Music content, media usage; the player handles audio focus.
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .setUsage(C.USAGE_MEDIA)
            .build()
        builder.setAudioAttributes(audioAttributes, true)
        // Seek forward and back steps both equal bufferMs, e.g. 10000 moves 10 s either way.
        builder.setSeekForwardIncrementMs(bufferMs)
        builder.setSeekBackIncrementMs(bufferMs)
        // The old player is detached before release so its final callbacks no longer reach this
        // listener.
        player?.removeListener(this)
        player?.release()
        val newPlayer = builder.build()

        player = newPlayer
        player?.addListener(this)

        // Set before media is attached, so playback starts as soon as prepare reaches READY.
        player?.playWhenReady = true

        val audioSource = source


        when (audioSource) {
            is AudioSource.UnEncryptedAudio -> {
                val mediaItemBuilder = MediaItem.Builder()
                // A null url gives a media item with no URI.
                mediaItemBuilder.setUri(audioSource.url?.let { Uri.parse(it) })
                mediaItemBuilder.setMediaId(audioSource.audioId.toString())
                newPlayer.setMediaItem(mediaItemBuilder.build())

            }

            is AudioSource.EncryptedAudio -> {

                val m3u8Url = audioSource.url
                val authToken = audioSource.authToken

                // These headers go on every HTTP request this factory makes, both playlist and
                // segment fetches.
                val customHeaders = mutableMapOf(
                    "assetid" to audioSource.audioId.toString(),
                    "authorization" to authToken,
                    "origin" to "android"
                )

                val dataSourceFactory = DefaultHttpDataSource.Factory()
                dataSourceFactory.setUserAgent("nimbus-audio-player")
                // Replaces the whole header set at once.
                dataSourceFactory.setDefaultRequestProperties(customHeaders)

                val bandwidthMeterBuilder = DefaultBandwidthMeter.Builder(context)
                // Bandwidth estimates are kept, not reset, when the network type changes; the
                // meter sees transfers as the data source's transfer listener.
                bandwidthMeterBuilder.setResetOnNetworkTypeChange(false)
                dataSourceFactory.setTransferListener(bandwidthMeterBuilder.build())

                val mediaItemBuilder = MediaItem.Builder()
                mediaItemBuilder.setUri(Uri.parse(m3u8Url))
                // Declares the item as an HLS playlist regardless of the URL's extension.
                mediaItemBuilder.setMimeType("application/x-mpegURL")
                mediaItemBuilder.setTag(null)
                val hlsMediaSource =
                    HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItemBuilder.build())

                newPlayer.clearMediaItems()
                val mediaSources = Collections.singletonList<MediaSource>(hlsMediaSource)
                newPlayer.clearMediaItems()
                newPlayer.setMediaSources(mediaSources)
            }

            else -> {

            }
        }

        // prepare, play and seekTo run in this order; the seek applies to the prepared item, e.g.
        // position 30000 starts playback 30 s in.
        newPlayer.prepare()
        newPlayer.play()

        // seek to the requested start position
        newPlayer.seekTo(position)
    }

    fun release() {
        // Ticks are cancelled first so none runs against a stopped player; the player field is
        // kept, not cleared.
        handler.removeCallbacks(tickRunnable)
        player?.stop()
        player?.removeListener(this)
        player?.release()
    }
}
