/*
 * Hosts an audiobook player screen backed by AudioPlayerService. onCreate starts and binds the
 * service from the launch intent, the connection publishes the service's LocalBinder into
 * serviceState, and Content recomposes from that binder's stateFlow. Screen actions,
 * picture-in-picture buttons, new intents and stop broadcasts all become PlayerUiEvent values
 * passed to the binder's dispatchEvent. Leaving the screen or pressing back while playing enters
 * picture-in-picture when the device and the app op allow it. onDestroy unbinds, stops the service
 * only if it reports not playing, and unregisters both receivers.
 */
package com.beltavik.audiobook.ui

import android.Manifest
import android.app.AppOpsManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import android.util.Rational
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.graphics.drawable.Icon
import app.player.AppSettingsClickListener
import app.player.PlayerUiEvent
import app.player.BaseComposeActivity2
import com.beltavik.audiobook.R.drawable as DrawableIds
import com.beltavik.audiobook.R.string as StringIds
import callbacks.FinishListener as OnFinishCallback
import com.beltavik.audiobook.AudioPlayerService
import com.beltavik.audiobook.domain.model.AppConfig
import com.beltavik.audiobook.domain.model.AudioInfo
import com.beltavik.audiobook.ui.compose.AudioPlayerScreen
import com.beltavik.audiobook.ui.compose.component.AudioPlayerPip
import com.beltavik.audiobook.ui.compose.component.ShimmerState
import com.tbruyelle.rxpermissions3.RxPermissions
import compat.RemoteActionFactory
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.ErrorReporter
import notifications.NotificationPermissionChecker
import permission.PermissionResultObserver

class AudioPlayerActivity : BaseComposeActivity2()  {
    /**
     * Null until onServiceConnected emits the binder and again after onServiceDisconnected; every
     * reader treats null as no service yet and skips its dispatch.
     */
    private val serviceState = MutableStateFlow<AudioPlayerService.LocalBinder?>(null)
    /**
     * Registered with LocalBroadcastManager only once the service connects, and unregistered in
     * onDestroy.
     */
    private val stopReceiver = StopServiceReceiver(this)
    /**
     * Set by startAudioService so onDestroy can stop the same service it started.
     */
    private var serviceIntent:Intent? = null
    companion object{
        /**
         * Lives in the companion, so it is shared by every instance and outlives the activity;
         * ActivityLauncher sets it before starting the activity and handleBackPress invokes it.
         */
        private var finishCallback : OnFinishCallback? = null
    }
    /**
     * Starts the service so it keeps running after unbinding, then binds so the connection can
     * deliver the binder. Null arguments leave the extras out, which is how the notification-click
     * paths start and bind without passing new content.
     */
    private fun startAudioService(appConfig: AppConfig?, audioInfo: AudioInfo?) {

        val intent = Intent(this, AudioPlayerService::class.java)
        if (appConfig != null) {
            intent.putExtra("APP_CONFIG", appConfig)
        }
        if (audioInfo != null) {
            intent.putExtra("AUDIO_DETAILS", audioInfo)
        }
        startService(intent)
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        serviceIntent = intent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isNotificationClick = intent.action == "NOTIFICATION_CLICK"
        // Three cases: both extras present, only a notification click, or neither. A fresh launch
        // with extras restarts the service with them, a notification click only reconnects even if
        // extras are present, and a launch with neither shows an error and finishes.
        if (intent.hasExtra("APP_CONFIG") && intent.hasExtra(
                "AUDIO_DETAILS"
            )
        ) {

            intent.extras?.let { bundle ->
                val appConfig = bundle.getSerializable("APP_CONFIG") as AppConfig
                val audioInfo = bundle.getSerializable("AUDIO_DETAILS") as AudioInfo
                if (!isNotificationClick) {
                    // Stops any running service before starting it again with this launch's config
                    // and audio.
                    stopService(serviceIntent ?: Intent(this, AudioPlayerService::class.java))
                    startAudioService(appConfig, audioInfo)
                } else {
                    startAudioService(null, null)
                }
            }

        } else if (isNotificationClick) {
            startAudioService(null, null)
        } else {
            // setContent below still runs on this path, but finish() ends the activity.
            Toast.makeText(this, StringIds.something_went_wrong, Toast.LENGTH_SHORT).show()
            finish()
        }
        setContent {
            Content()
        }

        // The receiver is not exported, so the PiP buttons' broadcasts, which createPipAction
        // scopes to this package with these same action strings, are delivered here.
        val actionFilter = IntentFilter()
        actionFilter.addAction("ACTION_AUDIO_PAUSE")
        actionFilter.addAction("ACTION_AUDIO_PLAY")
        actionFilter.addAction("ACTION_AUDIO_PRE")
        actionFilter.addAction("ACTION_AUDIO_NEXT")
        ContextCompat.registerReceiver(
            this,
            actionReceiver,
            actionFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        if (!NotificationPermissionChecker(this).isEnabled()) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions can
            // only point the user to the app settings through the dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                RxPermissions(this)
                    .request(Manifest.permission.POST_NOTIFICATIONS)
                    .subscribe(PermissionResultObserver(this))
            } else {
                showNotificationPermissionDialog()
            }
        }

    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A binder of any other type becomes null here, which Content treats the same as not
            // yet connected.
            val binder = service as? AudioPlayerService.LocalBinder
            lifecycleScope.launch {
                serviceState.emit(binder)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Applies PiP params matching the current play state as soon as the service is
                    // known, before any later entry into PiP.
                    binder?.stateFlow?.value?.let { buildPipParams(it) }
                }
                LocalBroadcastManager.getInstance(this@AudioPlayerActivity)
                    .registerReceiver(stopReceiver, IntentFilter("stop_audio_service"))
            }
        }
        override fun onServiceDisconnected(name: ComponentName?) {
            lifecycleScope.launch {
                serviceState.emit(null)
            }

        }
    }

    override fun onDestroy() {
        try {
            ErrorReporter.log("JORDAN: UNBIND")
            unbindService(serviceConnection)
            // Stops the service only when it explicitly reports not playing. Example: isPlaying
            // false gives true == true and stops it; if the binder or its state is null the chain
            // yields null, null == true is false, and the service keeps running.
            if(serviceState.value?.stateFlow?.value?.let { it.isPlaying == false } == true){
                stopService(serviceIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver)
        unregisterReceiver(actionReceiver)
        super.onDestroy()
    }
    /**
     * Keeps a strong reference to the activity; on a stop_audio_service broadcast it sends
     * OnDismiss through the current binder, if any, and closes the activity together with its
     * task.
     */
    class StopServiceReceiver(private val activity: AudioPlayerActivity) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            activity.serviceState.value?.dispatchEvent(
                PlayerUiEvent.OnDismiss)
            activity.finishAndRemoveTask()
        }
    }

    override fun onNewIntent(intent: Intent) {
        // Notification-click intents only reach super, leaving playback as is. Other intents must
        // carry AUDIO_DETAILS, which is forwarded to the bound service as NewAudioIntent without
        // restarting it and is dropped if no binder is connected yet; an intent without it shows
        // an error and finishes.
        if (intent?.action != "NOTIFICATION_CLICK" && intent != null) {
            if (intent.hasExtra("AUDIO_DETAILS")) {
                intent.extras?.let { bundle ->
                    val audioInfo = bundle.getSerializable("AUDIO_DETAILS") as AudioInfo
                    serviceState.value?.dispatchEvent(
                        PlayerUiEvent.NewAudioIntent(audioInfo))

                }
            } else {
                Toast.makeText(this, StringIds.something_went_wrong, Toast.LENGTH_SHORT).show()
                finish()
            }

        }
        super.onNewIntent(intent)
    }

    /**
     * Broadcast receiver for the play/pause, next and previous picture-in-picture actions
     */
    private val actionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                val action = intent.action
                // Actions are ignored until the service has published a UI state. Each action
                // string maps to one PlayerUiEvent; pause and play dispatch the same event, and
                // unrecognised actions do nothing.
                if (serviceState.value?.stateFlow?.value != null) {
                    if (action == "ACTION_AUDIO_PAUSE" || action == "ACTION_AUDIO_PLAY") {
                        serviceState.value?.dispatchEvent(
                            PlayerUiEvent.OnShare)
                    } else if (action == "ACTION_AUDIO_NEXT") {
                        serviceState.value?.dispatchEvent(
                            PlayerUiEvent.OnBackPressed)
                    } else if (action == "ACTION_AUDIO_PRE") {
                        serviceState.value?.dispatchEvent(
                            PlayerUiEvent.OnScreenLocked)
                    }
                }
            }
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        // Reports the new mode as given first, then adds follow-ups that depend on the lifecycle
        // state.
        serviceState.value?.dispatchEvent(
            PlayerUiEvent.StartExitPipMode(isInPictureInPictureMode)
        )
        // CREATED means the activity is already stopped while the mode changes, which is handled
        // as the PiP window being closed: exit is reported and the task is removed. STARTED while
        // leaving PiP is handled as the window being expanded back. RESUMED gets only the first
        // dispatch.
        when{
            lifecycle.currentState == Lifecycle.State.CREATED -> {
                serviceState.value?.dispatchEvent(
                    PlayerUiEvent.StartExitPipMode(false)
                )
                finishAndRemoveTask()

            }
            lifecycle.currentState == Lifecycle.State.STARTED && !isInPictureInPictureMode -> {
                serviceState.value?.dispatchEvent(
                    PlayerUiEvent.StartExitPipMode(false)
                )
            }
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    override fun onUserLeaveHint() {
        // Entering PiP with params needs API 26. Only a playing session moves into PiP when the
        // user leaves, for example with Home; paused playback goes to the background normally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val uiState = serviceState.value?.stateFlow?.value
            if (uiState != null && uiState.isPlaying) {
                val hasPiPFeature: Boolean =
                    packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
                if (hasPiPFeature && canEnterPip()) {
                    enterPictureInPictureMode(
                        buildPipParams(uiState)
                    )
                }
            }
        }
        super.onUserLeaveHint()
    }

    /**
     * Wraps a broadcast of the given action, limited to this package, in an immutable
     * PendingIntent. Every action shares request code 939, but PendingIntents whose intents differ
     * in action are distinct, so each button keeps its own broadcast. The action string also
     * serves as title and description.
     */
    private fun createPipAction(iconId: Int, action: String): RemoteAction {
        val icon = Icon.createWithResource(this, iconId)
        val pendingIntentFlags =
            PendingIntent.FLAG_IMMUTABLE
        val intent = Intent(action).setPackage(packageName)
        val pendingIntent = PendingIntent.getBroadcast(this, 939, intent, pendingIntentFlags)
        return RemoteActionFactory.create(icon, action, action, pendingIntent)
    }

    private fun handleBackPress() {
        // From API 26 a playing session goes to PiP instead of navigating back; if the service has
        // no state yet, nothing happens but the callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val uiState = serviceState.value?.stateFlow?.value
            if (uiState != null) {
                val hasPiPFeature: Boolean =
                    packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
                if (uiState.isPlaying && hasPiPFeature && canEnterPip()) {
                    enterPictureInPictureMode(buildPipParams(uiState))
                } else {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
        // Runs in every branch, including when PiP was entered and the activity stays alive.
        finishCallback?.onFinish()

    }

    /**
     * Checks the per-app picture-in-picture op as well as the system feature, because the user can
     * turn PiP off for this app; any mode other than MODE_ALLOWED, including ignored or errored,
     * returns false.
     */
    private fun canEnterPip(): Boolean {
        val appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
        val mode = appOpsManager.checkOpNoThrow(
            AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
            Process.myUid(),
            packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }



    /**
     * Shown below API 33 when notifications are disabled; the positive button is handled by
     * AppSettingsClickListener, and cancelling just closes the dialog.
     */
    private fun showNotificationPermissionDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setTitle(getString(StringIds.notification_permission_dialog_header))
        builder.setMessage(StringIds.notification_permission_dialog_desc)
        builder.setPositiveButton(
            getString(StringIds.open_settings),
            AppSettingsClickListener(this)
        )
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Builds the PiP actions in previous, play/pause, next order and applies them with
     * setPictureInPictureParams as a side effect, so each call also updates a live PiP window. The
     * middle button shows pause while playing and play while paused, so calling it after a state
     * change swaps that icon.
     */
    private fun buildPipParams(uiState: AudioPlayerUiContract.UiState): PictureInPictureParams {
        val actionPlayPause: RemoteAction =
            when(uiState.isPlaying) {
                true -> createPipAction(DrawableIds.ic_pip_pause, "ACTION_AUDIO_PAUSE")
                false -> createPipAction(DrawableIds.ic_pip_play, "ACTION_AUDIO_PLAY")
            }

        val actionNext = createPipAction(DrawableIds.ic_pip_next, "ACTION_AUDIO_NEXT")

        val actionPrev = createPipAction(DrawableIds.ic_pip_previous, "ACTION_AUDIO_PRE")

        // Width 9 to height 7, about 1.29, so the window is slightly wider than tall.
        val rational = Rational(9, 7)
        val pipBuilder = PictureInPictureParams.Builder()
            .setAspectRatio(rational)
            .setActions(listOf(actionPrev, actionPlayPause, actionNext))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Audio content: the window doesn't need seamless video resizing.
            pipBuilder.setSeamlessResizeEnabled(false)
        }
        val pipParams = pipBuilder.build()
        setPictureInPictureParams(pipParams)
        return pipParams
    }
    /**
     * Routes the system back button through the same PiP-or-back logic the compose screen uses for
     * its back handler.
     */
    override fun onBackPressed() {
        handleBackPress()
    }

    object ActivityLauncher {
        fun launch(
            weakReference: WeakReference<Context?>,
            appConfig: AppConfig,
            audioInfo: AudioInfo,
            finishCallback: OnFinishCallback?
        ) {
            val intent = Intent(weakReference.get(), AudioPlayerActivity::class.java)
            // NEW_TASK lets a non-activity context start the activity; the callback is stored in
            // the companion before startActivity so the new instance can reach it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("APP_CONFIG", appConfig)
            intent.putExtra("AUDIO_DETAILS", audioInfo)
            AudioPlayerActivity.finishCallback = finishCallback
            weakReference.get()?.startActivity(intent)
        }
    }
    @Composable
    fun Content() {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            // Collecting both flows means a new binder or a new state recomposes the screen.
            val binder by serviceState.collectAsState()
            if (binder != null) {
                val state by binder!!.stateFlow.collectAsState()

                // Rebuilding params on each recomposition in PiP keeps the play/pause action in
                // step with isPlaying.
                if (state.isInPipMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    buildPipParams(state)
                }
                when{
                    // Loading takes precedence over PiP; the same shimmer also shows while no
                    // binder exists.
                    state.isResponseLoading -> {
                        ShimmerState()
                    }
                    state.isInPipMode -> {AudioPlayerPip(uiState = state)
                    }
                    else -> {
                        AudioPlayerScreen(
                            modifier = Modifier.fillMaxSize(),
                            uiState = state,
                            onEvent = binder!!::dispatchEvent,
                            onBackPress = ::handleBackPress
                        )
                    }
                }
            } else {
                ShimmerState()
            }
        }
    }

}
