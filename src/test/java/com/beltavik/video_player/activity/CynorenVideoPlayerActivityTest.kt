package com.beltavik.video_player.activity

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import databinding.BottomsheetVideoMoreOptionBinding
import databinding.BottomsheetVideoOptionSelectionBinding
import com.beltavik.video_player.network.models.AppConfig
import com.beltavik.video_player.network.models.VideoInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testsupport.AppHost

/** J23: the player plays the stand-in's stream for a chapter asset; the sheets change the speed; bookmark and progress reach the stand-in. */
@RunWith(AndroidJUnit4::class)
class CynorenVideoPlayerActivityTest {

    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: BackendStub
    private lateinit var token: String

    @Before
    fun setUp() {
        backend = AppHost.start()
        token = AppHost.signIn()
    }

    @After
    fun tearDown() = AppHost.stop(backend)

    @Test
    fun playsTheAssetStreamChangesSpeedAndKeepsBookmarkAndProgress() {
        val config = AppConfig(backend.baseUrl(), "chl/api/v2/cynoren", token, "test-client", "CYNOREN")
        val info = VideoInfo(11, 101, 1001, 1, "Physics", 1, 5001, false, "Laws of Motion - introduction", 0, 0, 1260)
        CynorenVideoPlayerActivity.start(AppHost.app, config, info)
        val activity = Robolectric.buildActivity(CynorenVideoPlayerActivity::class.java, AppHost.nextStartedActivity()).setup().get()
        AppHost.waitUntil { activity.isMediaPlayerInitialized() }
        sheets = activity
        val player = activity.binding!!.playerView.player as ExoPlayer
        assertEquals("https://media.example/cynoren/5001/master.m3u8", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(true, player.playWhenReady)

        // more options -> playback speed -> 1.5x
        activity.showMoreOptions(null)
        AppHost.waitUntil { activity.supportFragmentManager.findFragmentByTag("more_options")?.view != null }
        binding<BottomsheetVideoMoreOptionBinding>("more_options").playbackItem.root.performClick()
        AppHost.waitUntil { activity.supportFragmentManager.findFragmentByTag("speed")?.view != null }
        val list = binding<BottomsheetVideoOptionSelectionBinding>("speed").recyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppHost.waitUntil { player.playbackParameters.speed == 1.5f }

        compose.onAllNodesWithText("Bookmark")[0].performClick()
        AppHost.waitUntil { progress()?.get("is_bookmarked")?.asBoolean == true }

        player.seekTo(95_000)
        activity.handleBackPress()
        AppHost.waitUntil { progress()?.get("current_position")?.asInt == 95 }
        assertEquals(95, progress()!!.get("max_position").asInt)
    }

    private lateinit var sheets: CynorenVideoPlayerActivity

    /** The binding of the sheet shown under [tag] (the sheets keep it private). */
    private inline fun <reified B> binding(tag: String): B {
        val sheet = sheets.supportFragmentManager.findFragmentByTag(tag)!!
        return sheet.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(sheet) as B
    }

    private fun progress() = backend.written().getAsJsonObject("progress").entrySet().firstOrNull()
        ?.value?.asJsonObject?.getAsJsonObject("5001")
}
