package audioplayer

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.media3.common.Metadata
import androidx.media3.common.k_2
import androidx.media3.common.m_2
import androidx.media3.common.n_2
import androidx.media3.common.u_2
import androidx.media3.common.v_2
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.hls.HlsMediaSource

import app.audio.AudioSource

import g5.q0_2
import g5.w_2

import java.util.Collections

import logging.ErrorReporter

/**
 * Wraps one player built from source; bufferMs is checked to be greater than zero before it is
 * assigned, so it must be positive.
 */
class AudioPlayer(
    val context: Context,
    val source: AudioSource,
    val bufferMs: Long,
    val listener: PlaybackListener?
) : n_2.c_2 {

    /**
     * Null until the first startPlayback, so pause and release do nothing before then.
     */
    var player: q0_2? = null

    /**
     * Bound to the main looper, so tickRunnable always runs on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    val tickRunnable = ProgressTicker(this)

    var ready = false

    override fun B(cueGroup: c5.c_2) {
    }

    override fun C(value: Int) {
    }

    override fun D(error: ExoPlaybackException?) {
    }

    override fun E(playbackState: Int) {
        // Reported for every state change, including ones that the when below does not handle.
        ErrorReporter.report("playbackState: $playbackState, $listener")

        when (playbackState) {
            // ready
            3 -> {
                // State 3 covers both playing and paused-while-ready, so y() decides between start
                // and pause.
                if (player?.y() == true){
                    listener?.onStart()
                    if (!ready) {
                        // Ticks are posted here only while ready is false.
                        handler.post(tickRunnable)
                    }
                } else {
                    listener?.onPause()
                    handler.removeCallbacks(tickRunnable)
                }
            }

            // ended
            4 -> {
                // On end, v0 runs before onComplete, and ticks stop so progress is not reported
                // past completion.
                player?.v0()
                listener?.onComplete()
                handler.removeCallbacks(tickRunnable)
            }

            // buffering
            2 -> listener?.onStop()
            // idle
            1 -> listener?.onStop()
        }
    }

    override fun G(enabled: Boolean) {
    }

    override fun H(mediaMetadata: m_2) {
    }

    override fun K(value: Int, enabled: Boolean) {
    }

    override fun L(value: Int) {
    }

    override fun M(playbackParameters: k_2) {
    }

    override fun O(parameters: u_2) {
    }

    override fun Q(cues: List<*>) {
    }

    override fun R(mediaItem: androidx.media3.common.j_2?, reason: Int) {
    }

    override fun U(width: Int, height: Int) {
    }

    override fun W(availableCommands: n_2.a_2) {
    }

    override fun X(
        reason: Int,
        oldPosition: n_2.d_2,
        newPosition: n_2.d_2
    ) {
    }

    override fun Y(events: n_2.b_2) {
    }

    override fun Z(enabled: Boolean) {
    }

    override fun b(videoSize: androidx.media3.common.w_2) {
    }

    override fun b0(
        reason: Int,
        playWhenReady: Boolean
    ) {
        // Starts or stops ticking with playWhenReady, independently of the playback state.
        if (playWhenReady) {
            listener?.onStart()
            handler.post(tickRunnable)
        } else {
            listener?.onPause()
            handler.removeCallbacks(tickRunnable)
        }
    }

    override fun c0(volume: Float) {
    }

    override fun g0(error: ExoPlaybackException) {
        listener?.onError(error)
        // Log.e needs a non-null message, so a missing message is logged as an empty string.
        Log.e("Nimbus Audio Player", error.message ?: "")
    }

    override fun h() {
    }

    override fun i() {
    }

    override fun j(enabled: Boolean) {
    }

    override fun j0(tracks: v_2) {
    }

    override fun k0(info: androidx.media3.common.f_2) {
    }

    override fun l0(value: Int, enabled: Boolean) {
    }

    override fun o0(enabled: Boolean) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun s() {
    }

    override fun x(metadata: Metadata) {
    }

    override fun y() {
    }

    fun pause() {
        player?.s0(false)
    }

    fun startPlayback(position: Long) {

        // already ready or buffering: only resume
        if (player?.playbackState == 3 || player?.playbackState == 2) {
            player?.s0(true)
            return
        }
        val builder = w_2(context)
        val audioAttributes = androidx.media3.common.b_2(2, 0, 1, 1, 0)
        d5.a_2.d(!builder.u)
        builder.j = audioAttributes
        builder.k = true
        d5.a_2.a(bufferMs > 0L)
        d5.a_2.d(!builder.u)
        builder.p = bufferMs
        d5.a_2.a(bufferMs > 0L)
        d5.a_2.d(!builder.u)
        builder.o = bufferMs
        val newPlayer = builder.a()

        // Stored and given this as a listener before any media is set or prepare is called.
        player = newPlayer
        player?.l?.a(this)

        player?.s0(true)

        val audioSource = source


        when (audioSource) {
            is AudioSource.UnEncryptedAudio -> {
                val mediaItemBuilder = androidx.media3.common.j_2.a_2()
                // A null url gives a media item with no Uri.
                mediaItemBuilder.b = audioSource.url?.let { Uri.parse(it) }
                mediaItemBuilder.a = audioSource.audioId.toString()
                newPlayer.a0(mediaItemBuilder.a())

            }

            is AudioSource.EncryptedAudio -> {

                val m3u8Url = audioSource.url
                val authToken = audioSource.authToken

                // These three headers go with every request from this data source factory.
                val customHeaders = mutableMapOf(
                    "assetid" to audioSource.audioId.toString(),
                    "authorization" to authToken,
                    "origin" to "android"
                )

                val dataSourceFactory = e5.g_2.a_2()
                dataSourceFactory.c = "nimbus-audio-player"
                val requestProperties = dataSourceFactory.a
                // Clearing and refilling under one lock replaces the whole header set together.
                synchronized(requestProperties) {
                    requestProperties.b = null
                    requestProperties.a.clear()
                    requestProperties.a.putAll(customHeaders)
                }

                val bandwidthMeterBuilder = w5.g_2.a_2(context)
                bandwidthMeterBuilder.e = false
                dataSourceFactory.b = bandwidthMeterBuilder.a()

                val mediaItemBuilder = androidx.media3.common.j_2.a_2()
                mediaItemBuilder.b = Uri.parse(m3u8Url)
                // This MIME type marks the item as HLS.
                mediaItemBuilder.c = "application/x-mpegURL"
                mediaItemBuilder.i = null
                val hlsMediaSource =
                    HlsMediaSource.Factory(dataSourceFactory).a(mediaItemBuilder.a())

                newPlayer.B0()
                val mediaSources = Collections.singletonList(hlsMediaSource)
                newPlayer.B0()
                newPlayer.q0(mediaSources)
            }

            else -> {

            }
        }

        // Sources other than the two branches above get no media item but are still prepared.
        newPlayer.prepare()
        newPlayer.play()

        // seek to the requested start position
        newPlayer.X(5, position)
    }

    fun release() {
        // Ticks stop first so none runs against a released player.
        handler.removeCallbacks(tickRunnable)
        player?.v0()
        player?.m(this)
        player?.n0()
    }
}
