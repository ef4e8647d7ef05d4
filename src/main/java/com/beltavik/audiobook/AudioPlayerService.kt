/*
 * Runs audio playback as a bound service. onBind reads an app config and audio details from the
 * binding intent, hands them to serviceHelper, and starts two collectors. One collector refreshes
 * the notification on each uiState change. The other applies each PlayerAction from
 * serviceHelper.eventFlow to audioPlayer on the main thread, building a new AudioPlayer for
 * PlayNewTrack. Player callbacks return to serviceHelper as PlayerEvents through
 * playbackCallbacks, and notification button taps come back as service intents that handleIntent
 * turns into PlayerUiEvents.
 */
package com.beltavik.audiobook

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Binder
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews

import androidx.media3.common.PlaybackParameters
import androidx.media3.exoplayer.ExoPlaybackException

import app.audio.AudioSource
import app.audio.AudioSpeed
import app.player.PlayerAction
import app.player.PlayerEvent
import app.player.PlayerUiEvent
import base.AppInjector

import audioplayer.AudioPlayer
import audioplayer.PlaybackListener
import audioplayer.R
import audioplayer.seekToStart

import com.beltavik.audiobook.domain.model.AppConfig
import com.beltavik.audiobook.domain.model.AudioInfo
import com.beltavik.audiobook.domain.model.AudioType
import com.beltavik.audiobook.ui.AudioPlayerActivity
import com.beltavik.audiobook.ui.AudioPlayerUiContract

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.floor

import androidx.core.app.NotificationCompat

import logging.ErrorReporter

/**
 * Overrides createNotification and handleIntent from AppInjector. Playback state lives in
 * serviceHelper; this class itself keeps only the binder and the listener it gives to each new
 * AudioPlayer.
 */
class AudioPlayerService : AppInjector() {

    /**
     * Read by every callback, intent handler and collector in this class. Because it is lateinit,
     * any of them running before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var serviceHelper: AudioPlayerServiceHelper

    /**
     * The same instance is returned from every onBind call, so all clients share one binder and
     * therefore one uiState flow.
     */
    val binder = LocalBinder()

    /**
     * Passed to each AudioPlayer built for PlayNewTrack. Each callback forwards exactly the
     * PlayerEvent written in its body to serviceHelper and carries no other data.
     */
    val playbackCallbacks = object : PlaybackListener {
        // A null error, or one with a null message, still reaches serviceHelper, with the fixed
        // fallback text.
        override fun onError(error: ExoPlaybackException?) {
            serviceHelper.onPlayerEvent(PlayerEvent.OnError(error?.message ?: "Something went wrong"))
        }

        // Positions arrive in milliseconds, as the seek branches pass currentPosition, and are
        // sent on as whole seconds by Long division: 12999 becomes 12.
        override fun updateProgress(currentDuration: Long, startPlaying: Boolean) {
            serviceHelper.onPlayerEvent(
                PlayerEvent.OnProgressChange(
                    currentDuration.div(1000),
                    startPlaying
                )
            )
        }

        override fun onStart() {
            serviceHelper.onPlayerEvent(PlayerEvent.Completed)
        }

        override fun onStop() {
            serviceHelper.onPlayerEvent(PlayerEvent.Prepared)
        }

        override fun onComplete() {
            serviceHelper.onPlayerEvent(PlayerEvent.Idle)
        }

        override fun onPause() {
            serviceHelper.onPlayerEvent(PlayerEvent.Buffering)
        }

    }

    /**
     * Reads uiState once at build time, so the notification shows the state as of this call and
     * must be rebuilt to reflect later changes.
     */
    override fun createNotification(): Notification {
        val contentView =
            RemoteViews(packageName, R.layout.notification_audio_player).apply {
                // Each button's PendingIntent targets this service with the MediaAction name as
                // its action. The pause/play button always sends PLAY, whatever the current
                // playing state.
                setOnClickPendingIntent(
                    R.id.iv_pause_play, createMediaActionIntent(MediaAction.PLAY)
                )
                setOnClickPendingIntent(
                    R.id.iv_backward, createMediaActionIntent(MediaAction.BACKWARD)
                )
                setOnClickPendingIntent(
                    R.id.iv_forward, createMediaActionIntent(MediaAction.FORWARD)
                )
                setOnClickPendingIntent(
                    R.id.iv_previous, createMediaActionIntent(MediaAction.PREVIOUS)
                )
                setOnClickPendingIntent(
                    R.id.iv_next, createMediaActionIntent(MediaAction.NEXT)
                )
            }
        val uiState = serviceHelper.uiState.value
        contentView.setImageViewResource(
            R.id.iv_pause_play,
            if (uiState.isPlaying) R.drawable.ic_notification_pause else R.drawable.ic_notification_play
        )
        // The spinner and the pause/play button are never both visible. While either loading flag
        // is set the button is hidden, and handleIntent also ignores taps during that time.
        if (uiState.isResponseLoading || uiState.isPlayerLoading) {
            contentView.setViewVisibility(R.id.progress, View.VISIBLE)
            contentView.setViewVisibility(R.id.iv_pause_play, View.GONE)
        } else {
            contentView.setViewVisibility(R.id.progress, View.GONE)
            contentView.setViewVisibility(R.id.iv_pause_play, View.VISIBLE)
        }
        contentView.setTextViewText(R.id.tv_title, uiState.audiobookName)
        // The arithmetic treats totalDuration as seconds and seekProgress as a fraction. With 600
        // and 0.25 it passes 0.25 × 600000 = 150000 ms, which formatDuration shows as 2 min 30 s.
        contentView.setTextViewText(
            R.id.tv_current_duration,
            formatDuration(this, (uiState.seekProgress * (uiState.totalDuration * 1000)).toLong())
        )
        contentView.setTextViewText(
            R.id.tv_total_duration,
            formatDuration(this, (uiState.totalDuration * 1000))
        )
        // The maximum is the total in seconds and the progress is the played seconds, truncated
        // toward zero, so 600 and 0.25 put the bar at 150 of 600. Values beyond Int range wrap
        // through toInt.
        contentView.setProgressBar(
            R.id.progress_bar,
            uiState.totalDuration.toInt(),
            (uiState.totalDuration * uiState.seekProgress).toInt(), false
        )
        // Decoded again on every rebuild of the notification.
        val notificationLargeIcon =
            BitmapFactory.decodeResource(resources, R.drawable.ic_audi_prep)
        // The channel that AudioService.onCreate creates; a notification on any other is refused.
        return NotificationCompat.Builder(this, "background_initializer_").apply {
            setSmallIcon(R.drawable.media_session_service_notification_ic_music_note)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setOnlyAlertOnce(true)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            val intent = Intent(this@AudioPlayerService, AudioPlayerActivity::class.java).apply {
                // Uses the same two extra keys that onBind reads. audioInfo is the value stored
                // during the last bind that carried the extras.
                this.putExtra("APP_CONFIG", serviceHelper.appConfig)
                this.putExtra(
                   "AUDIO_DETAILS", audioInfo
                )
                this.action = MediaAction.NOTIFICATION_CLICK.name
                this.flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
            }
            // Extras don't count when Android matches PendingIntents, so FLAG_UPDATE_CURRENT is
            // set. An existing PendingIntent therefore takes the extras of the current intent.
            val pendingIntent = PendingIntent.getActivity(
                this@AudioPlayerService, 0, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            setContentIntent(pendingIntent)
            setCustomContentView(contentView)
            setCustomBigContentView(contentView)
            setAutoCancel(false)
            // Ongoing only while playing or loading, so a paused or idle notification can be
            // swiped away.
            setOngoing(uiState.isPlaying || uiState.isResponseLoading || uiState.isPlayerLoading)
            setLargeIcon(notificationLargeIcon)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }.build()
    }

    /**
     * Action strings are compared literally, so they must equal the MediaAction names. Each name
     * sends only the PlayerUiEvent in its own branch. NOTIFICATION_CLICK, unknown actions and a
     * null action do nothing.
     */
    override fun handleIntent(intent: Intent) {
        val action = intent.action
        val uiState = serviceHelper.uiState.value
        // Notification buttons are ignored while something is loading
        if (action != null && !uiState.isResponseLoading && !uiState.isPlayerLoading) {
            when (action) {
                "PLAY", "PAUSE" -> {
                    serviceHelper.onEvent(PlayerUiEvent.OnShare)
                }

                "FORWARD" -> {
                    serviceHelper.onEvent(PlayerUiEvent.OnPlayPause)
                }

                "BACKWARD" -> {
                    serviceHelper.onEvent(PlayerUiEvent.OnNext)
                }

                "NEXT" -> {
                    serviceHelper.onEvent(PlayerUiEvent.OnBackPressed)
                }

                "PREVIOUS" -> {
                    serviceHelper.onEvent(PlayerUiEvent.OnScreenLocked)
                }
            }
        }
    }

    /**
     * Every action uses request code 0. Android still keeps a separate PendingIntent per action
     * because the action string is part of intent matching. No update flag is given, so an
     * existing match is reused as it is.
     */
    fun createMediaActionIntent(action: MediaAction): PendingIntent {
        val intent = Intent(this, AudioPlayerService::class.java).apply {
            this.action = action.name
        }
        return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Gives in-process clients read access to uiState and a way to send UI events. Both are
     * delegated straight to serviceHelper.
     */
    inner class LocalBinder : Binder() {
        val stateFlow: StateFlow<AudioPlayerUiContract.UiState>
            get() = serviceHelper.uiState

        fun dispatchEvent(event: PlayerUiEvent) {
            serviceHelper.onEvent(event)
        }
    }

    /**
     * Setup runs only when both extras are present. A bind without them still gets the binder and
     * a notification update, but no config, audio or collectors are set up.
     */
    override fun onBind(intent: Intent?): IBinder {
        if (intent != null && intent.hasExtra("APP_CONFIG")&& intent.hasExtra("AUDIO_DETAILS")) {
                intent.extras?.let {
                    // If an extra holds a value of another type, or null, the non-null cast
                    // throws.
                    val appConfig = it.getSerializable("APP_CONFIG") as AppConfig
                    val audioInfo = it.getSerializable("AUDIO_DETAILS") as AudioInfo
                    // appConfig and coroutineScope are assigned before the first onEvent call, so
                    // those events see this bind's config and the service's scope.
                    serviceHelper.appConfig = appConfig
                    serviceHelper.coroutineScope = coroutineScope
                    serviceHelper.onEvent(PlayerUiEvent.OnRepeat)
                    // Stored so that createNotification can put it into the content intent.
                    this.audioInfo = audioInfo
                    serviceHelper.onEvent(PlayerUiEvent.NewAudioIntent(audioInfo))
                    // Collected on Default but applied on Main. StateFlow skips values equal to
                    // the previous one, so an unchanged state triggers no refresh.
                    coroutineScope.launch(Dispatchers.Default) {
                        serviceHelper.uiState.collect {
                            withContext(Dispatchers.Main){
                                updateNotification()
                            }
                        }
                    }
                    coroutineScope.launch(Dispatchers.Default) {
                        // Every action runs on Main, as does the AudioPlayer creation, which keeps
                        // all player calls on one thread as ExoPlayer requires.
                        serviceHelper.eventFlow.collect{ playerEvent->
                            // Without a player only a new track can be handled
                            if (audioPlayer == null && playerEvent !is PlayerAction.PlayNewTrack) return@collect
                            withContext(Dispatchers.Main) {
                                when (playerEvent) {
                                    PlayerAction.SkipPrevious -> {
                                        audioPlayer?.pause()
                                    }

                                    PlayerAction.SkipNext -> {
                                        audioPlayer?.seekToStart()
                                    }

                                    PlayerAction.Pause -> {
                                        // audioPlayer is not set to null here, so the null guard
                                        // above still lets later actions through to the released
                                        // player until PlayNewTrack replaces it.
                                        audioPlayer?.release()
                                    }

                                    is PlayerAction.ResumeAudio -> {
                                        // duration goes straight to seekTo, which takes
                                        // milliseconds. PlayNewTrack, by contrast, multiplies its
                                        // currentDuration by 1000.
                                        audioPlayer?.player?.seekTo(
                                            playerEvent.duration
                                        )
                                    }

                                    PlayerAction.Stop -> {
                                        // The backward-10-seconds button: the player's seek-back
                                        // increment is the 10000 ms buffer it was built with.
                                        audioPlayer?.player?.seekBack()
                                        // With no player, isLoading is treated as true, so no progress
                                        // update is sent.
                                        val isLoading: Boolean = audioPlayer?.player?.isLoading ?: true
                                        // When the player isn't loading, the new position is
                                        // pushed through the player's listener right after the
                                        // seek, so the UI gets it in whole seconds without waiting
                                        // for the next periodic update.
                                        if (!isLoading) {
                                            // Without a player, progress falls back to 0.
                                            val progress = audioPlayer?.player?.currentPosition ?: DEFAULT_VALUE
                                            audioPlayer?.listener?.updateProgress(progress, false)
                                        }
                                    }

                                    PlayerAction.TogglePlayPause -> {
                                        // The forward-10-seconds button.
                                        audioPlayer?.player?.seekForward()
                                        // Same progress push as in the seek-back branch, with a
                                        // missing player treated as loading.
                                        val isLoading: Boolean = audioPlayer?.player?.isLoading ?: true
                                        if (!isLoading) {
                                            val progress = audioPlayer?.player?.currentPosition ?: DEFAULT_VALUE
                                            audioPlayer?.listener?.updateProgress(progress, false)
                                        }
                                    }

                                    is PlayerAction.SetPlayBackSpeed -> {
                                        audioPlayer?.let { player ->
                                            val appSpeed = playerEvent.speed
                                            val newSpeed =
                                                AudioSpeed(appSpeed.multiplier, appSpeed.name)
                                            // Only the first argument changes. The second is
                                            // copied from the current playback parameters (pitch).
                                            player.player?.let { exoPlayer ->
                                                exoPlayer.setPlaybackParameters(
                                                    PlaybackParameters(
                                                        newSpeed.speed,
                                                        exoPlayer.playbackParameters.pitch
                                                    )
                                                )
                                                player.seekToStart()
                                            }
                                        }
                                    }

                                    is PlayerAction.SetSeekbarInteraction -> {
                                        // Only the flag on the AudioPlayer changes; playback is
                                        // not touched here.
                                        audioPlayer?.let { player ->
                                            player.ready = playerEvent.status
                                        }
                                    }

                                    is PlayerAction.PlayNewTrack -> {
                                        // Only ENCRYPTED_ENCODED gets the auth token. Every other
                                        // AudioType is played as unencrypted audio.
                                        val audio = if (playerEvent.audioType == AudioType.ENCRYPTED_ENCODED) {
                                            AudioSource.EncryptedAudio(
                                                playerEvent.url,
                                                playerEvent.title,
                                                playerEvent.authToken,
                                                playerEvent.audioId
                                            )
                                        } else {
                                            AudioSource.UnEncryptedAudio(
                                                playerEvent.url,
                                                playerEvent.title,
                                                playerEvent.audioId
                                            )
                                        }
                                        val listener = playbackCallbacks
                                        val speed = AudioSpeed(1f, "")
                                        // The previous player is released before the new one is
                                        // assigned, so two players are never held at once.
                                        audioPlayer?.release()
                                        // Built with this service as its Context and with
                                        // playbackCallbacks, so its callbacks reach serviceHelper.
                                        audioPlayer = AudioPlayer(
                                            this@AudioPlayerService, audio, 10000, listener
                                        )
                                        // currentDuration is in seconds: 90 becomes seekTo(90000)
                                        // and startPlayback(90000). When it is null, playback
                                        // starts from the beginning.
                                        if (playerEvent.currentDuration != null) {
                                            audioPlayer?.player?.seekTo(
                                                playerEvent.currentDuration * 1000
                                            )
                                            audioPlayer?.startPlayback(playerEvent.currentDuration * 1000)
                                        } else {
                                            audioPlayer?.seekToStart()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }
        // Runs on every bind, with or without the extras.
        updateNotification()
        return binder
    }

    override fun onDestroy() {
        // OnDismiss reaches serviceHelper before super.onDestroy runs.
        serviceHelper.onEvent(PlayerUiEvent.OnDismiss)
        super.onDestroy()
    }

    /**
     * The intent is logged, then passed to super, whose return value is discarded. START_STICKY
     * asks Android to recreate the service after it is killed, possibly with a null intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ErrorReporter.log("onStartCommand: $intent")
        super.onStartCommand(intent, flags, startId)
        return START_STICKY
    }

    companion object {
        /**
         * Serves both as the threshold below which formatDuration reports an unknown duration and
         * as the fallback position when there is no player.
         */
        private const val DEFAULT_VALUE = 0L
        /**
         * A negative duration gives the unknown string. Otherwise the value is floored to whole
         * seconds and split into minutes and seconds: 150999 ms becomes 150 s, shown as 2 min 30
         * s. Minutes aren't capped, so 3700000 ms shows 61 min 40 s.
         */
        fun formatDuration(context: Context, duration: Long): String {
            val minutes = floor(duration.div(1000.0)).toInt().div(60).toInt()
            val seconds = floor(duration.div(1000.0)).toInt() - minutes * 60
            return if (duration < DEFAULT_VALUE)
                context.getString(R.string.duration_unknown)
            else
                String.format(context.getString(R.string.duration_format), minutes, seconds)
        }

        /**
         * The names are sent as intent actions and matched as string literals in handleIntent, so
         * renaming a constant means changing the matching string there too. NOTIFICATION_CLICK is
         * the action set on the activity intent, not a service intent.
         */
        enum class MediaAction {
            PLAY, PAUSE, BACKWARD, FORWARD, PREVIOUS, NEXT, NOTIFICATION_CLICK
        }
    }

}
