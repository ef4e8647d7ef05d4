package com.beltavik.audiobook.ui

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import app.player.PlayerUiEvent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performSemanticsAction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import com.beltavik.audiobook.AudioPlayerService
import com.beltavik.audiobook.domain.model.AppConfig
import com.beltavik.audiobook.domain.model.AudioInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.AppHost
import java.lang.ref.WeakReference
import java.time.Duration

/** The player screen starts the audio service with a chapter's audio; its controls, the notification and the stop broadcast act on the player; progress reaches the stand-in; the chapter's exercise opens; a track from the queue plays as itself. */
@RunWith(AndroidJUnit4::class)
class AudioPlayerActivityTest {

    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = AppHost.start()
    }

    @After
    fun tearDown() = AppHost.stop(backend)

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun playsTheChapterAudioAndTheControlsActOnThePlayer() {
        val token = AppHost.signIn()
        // The chapter's other audio was heard up to 200 s.
        saveProgress(token, 5103, 200, 600)
        val config = AppConfig(backend.baseUrl(), "chl/api/v2/cynoren", token, "refresh", "test-client", "CYNOREN", true, "en")
        val info = AudioInfo(11, 101, 1001, 1, "physics", 1011, 5101, title = "Laws of Motion - audio notes",
            currentPosition = 120, totalDuration = 900)
        // The service as the system runs it: its binder is what the screen's bindService gets.
        val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
        shadowOf(AppHost.app).setComponentNameAndServiceForBindService(ComponentName(AppHost.app, AudioPlayerService::class.java), service.binder)
        AudioPlayerActivity.ActivityLauncher.launch(WeakReference(AppHost.app), config, info, null)
        val activity = Robolectric.buildActivity(AudioPlayerActivity::class.java, AppHost.nextStartedActivity()).setup().get()
        val serviceIntent = shadowOf(AppHost.app).nextStartedService
        service.onStartCommand(serviceIntent, 0, 1)
        service.onBind(serviceIntent)

        AppHost.waitUntil { service.audioPlayer?.player?.currentMediaItem != null }
        val player = service.audioPlayer!!.player!!
        assertEquals("https://media.example/audio/5101/clear.m4a", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The saved position is where playback starts, and the first tick posts it.
        AppHost.waitUntil { progress("5101")?.get("current_position")?.asInt == 120 }
        // Heard to 120 s of 900, the audio is not taken as heard to the end.
        assertEquals(120, progress("5101")!!.get("max_position").asInt)
        AppHost.waitUntil { player.playWhenReady && service.binder.stateFlow.value.isPlaying }
        AppHost.waitForText(compose, "Chapter 1")
        // At a phone's size the header leaves the controls within the window.
        compose.waitForIdle()
        compose.onNodeWithContentDescription("Play/pause").assertIsDisplayed()
        listOf("15:00", "Audios").forEach { compose.onNodeWithText(it).assertIsDisplayed() }

        val state = service.binder.stateFlow
        compose.onNodeWithContentDescription("Play/pause").tap()
        AppHost.waitUntil { !player.playWhenReady && !state.value.isPlaying }
        compose.onNodeWithContentDescription("Play/pause").tap()
        AppHost.waitUntil { player.playWhenReady && state.value.isPlaying }
        compose.onNodeWithContentDescription("Forward 10 seconds").tap()
        AppHost.waitUntil { player.currentPosition == 130_000L }
        frames()
        compose.onNodeWithText("1x").tap()
        frames()
        compose.onNodeWithText("1.5").tap()
        AppHost.waitUntil { player.playbackParameters.speed == 1.5f }

        // The notification's pause button reaches the service as its own action intent.
        service.onStartCommand(shadowOf(service.createMediaActionIntent(AudioPlayerService.Companion.MediaAction.PAUSE)).savedIntent, 0, 2)
        AppHost.waitUntil { !player.playWhenReady }
        // Paused, the notification shows its play button, which resumes; then it pauses again.
        service.onStartCommand(shadowOf(service.createMediaActionIntent(AudioPlayerService.Companion.MediaAction.PLAY)).savedIntent, 0, 3)
        AppHost.waitUntil { player.playWhenReady }
        service.onStartCommand(shadowOf(service.createMediaActionIntent(AudioPlayerService.Companion.MediaAction.PAUSE)).savedIntent, 0, 4)
        AppHost.waitUntil { !player.playWhenReady }

        // The audio's practice has an earlier attempt: the link asks first, and Resume opens the exercise's page.
        AppHost.waitForText(compose, "View Neety Gritty")
        val exercise = state.value.neetyGrittyUrl!!
        assertEquals(listOf("88001-7", "88001", "5101"), listOf("attemptId", "testId", "assetId").map { exercise.getQueryParameter(it) })
        compose.onNodeWithText("View Neety Gritty").tap()
        AppHost.waitForText(compose, "Resume Neety Gritty?")
        compose.onNodeWithText("Resume").tap()
        compose.waitForIdle()
        AppHost.waitUntil { webView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } == exercise.toString() }
        activity.onBackPressedDispatcher.onBackPressed()

        // What the seek bar sends for a drag into the second segment: its name shows above the bar.
        service.binder.dispatchEvent(PlayerUiEvent.OnSeekDrag(0.6f))
        AppHost.waitForText(compose, "Second law")
        service.binder.dispatchEvent(PlayerUiEvent.OnSeekDragStopped(0.6f))
        // Meanwhile this audio is heard to the end; the queue loaded with the next track carries that.
        saveProgress(token, 5101, 900, 900)

        // The queue is the chapter's audios: the second one replaces the track.
        frames()
        compose.onNodeWithText("Audios").tap()
        frames()
        compose.onAllNodesWithContentDescription("Play/pause icon")[1].tap()
        AppHost.waitUntil { service.audioPlayer?.player?.currentMediaItem?.localConfiguration?.uri.toString() == "https://media.example/audio/5103/clear.m4a" }
        // The picked audio's own title, length and saved position, and its new player's speed.
        assertEquals(200_000L, service.audioPlayer!!.player!!.currentPosition)
        AppHost.waitUntil { state.value.audiobookName == "Laws of Motion - worked examples" && state.value.totalDuration == 600L }
        AppHost.waitForText(compose, "1x")
        // Back to the first audio: heard to the end, it starts again from 0.
        compose.onNodeWithContentDescription("Previous Track").tap()
        AppHost.waitUntil { service.audioPlayer?.player?.currentMediaItem?.localConfiguration?.uri.toString() == "https://media.example/audio/5101/clear.m4a" }
        assertEquals(0L, service.audioPlayer!!.player!!.currentPosition)

        LocalBroadcastManager.getInstance(AppHost.app).sendBroadcast(Intent("stop_audio_service"))
        AppHost.waitUntil { activity.isFinishing && service.audioPlayer == null }
    }

    @Test
    fun aLaunchWithoutTheAudioShowsTheCodesMessage() {
        val activity = Robolectric.buildActivity(AudioPlayerActivity::class.java,
            Intent(AppHost.app, AudioPlayerActivity::class.java)).setup().get()
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    /** The control's own click action. */
    private fun SemanticsNodeInteraction.tap() = performSemanticsAction(SemanticsActions.OnClick)

    /** Lets the sheets open: the main looper stepped by frame times, in bounded steps, since the screen's endless animations never let it run out of tasks. */
    private fun frames() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /** The progress that the player saves for an audio, in seconds. */
    private fun saveProgress(token: String, asset: Int, position: Int, duration: Int) = AppHost.post(backend, token, "chl/api/v2/cynoren/response",
        """{"asset_id": $asset, "asset_type": "audio", "current_position": $position, "total_duration": $duration}""")

    private fun webView(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { webView(it) }

    private fun progress(asset: String) = backend.written().getAsJsonObject("progress").entrySet().firstOrNull()
        ?.value?.asJsonObject?.getAsJsonObject(asset)
}
