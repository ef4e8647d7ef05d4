/*
 * Builds the video player activity from the intent its start function records, using an AppConfig
 * that points at the BackendStub with a signed-in token. It then drives the player through
 * ExoPlayer and the bottom sheets. open must run first because it sets the shared sheets field,
 * which pick and binding read. Progress and bookmark checks read back what the player wrote to the
 * backend, under asset 5001.
 */
package com.beltavik.video_player.activity

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performClick
import androidx.media3.exoplayer.ExoPlayer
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowToast
import testsupport.AppHost

/** The player plays the stand-in's stream for a chapter asset, or one handed in; the sheets change the speed and quality; bookmark and progress reach the stand-in, and a failed bookmark is told once. */
@RunWith(AndroidJUnit4::class)
class CynorenVideoPlayerActivityTest {

    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: BackendStub
    /**
     * Returned by AppHost.signIn in setUp and passed into every AppConfig built by open.
     */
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
        val activity = open(VideoInfo(11, 101, 1001, 1, "Physics", 1, 5001, false, "Laws of Motion - introduction", 0, 0, 1260))
        val player = activity.binding!!.playerView.player as ExoPlayer
        // For a chapter asset, the media item's URI is the stream the backend serves for asset id
        // 5001.
        assertEquals("https://media.example/cynoren/5001/master.m3u8", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // playWhenReady is true, so playback starts on open without a tap.
        assertEquals(true, player.playWhenReady)

        pick({ it.playbackItem.root }, "speed", 2) // 1.5x
        AppHost.waitUntil { player.playbackParameters.speed == 1.5f }

        compose.onAllNodesWithText("Bookmark")[0].performClick()
        // Polls the backend's written record until the bookmark reaches it, because the request
        // completes asynchronously.
        AppHost.waitUntil { progress()?.get("is_bookmarked")?.asBoolean == true }

        // seekTo takes milliseconds, and the record is asserted as 95, so 95,000 ms is written as
        // 95 seconds.
        player.seekTo(95_000)
        // The back press is what sends the progress to the backend.
        activity.handleBackPress()
        AppHost.waitUntil { progress()?.get("current_position")?.asInt == 95 }
        // No later position was reached, so the maximum equals the current position of 95.
        assertEquals(95, progress()!!.get("max_position").asInt)
    }

    @Test
    fun qualitySheetPicksARenditionOfTheStream() {
        // The host lists no media codecs; a device has an H.264 decoder for the stand-in's renditions.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("host.avc.decoder").setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
                .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible))
                .setProfileLevels(arrayOf(CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileBaseline; level = CodecProfileLevel.AVCLevel4 }))
                .build()).build())
        val activity = open(VideoInfo(11, 102, 1002, 2, "Biology", null, 5003, false, "Cell theory", 0, 0, 980))
        val player = activity.binding!!.playerView.player as ExoPlayer
        // Waits until the player reports two bitrates for the stream before the quality sheet is
        // opened.
        AppHost.waitUntil { activity.mediaPlayer.getBitrateInfo().qualityList.size == 2 }

        pick({ it.qualityItem.root }, "quality", 2) // 720p, after Auto and 360p
        // Picking a row sets a track selection override, which is polled for.
        AppHost.waitUntil { player.trackSelectionParameters.overrides.isNotEmpty() }
        // `single()` requires exactly one override, holding one track, and the height of that
        // track is expected to be 720.
        val override = player.trackSelectionParameters.overrides.values.single()
        assertEquals(720, override.mediaTrackGroup.getFormat(override.trackIndices.single()).height)
    }

    @Test
    fun aStreamHandedInWithoutATokenPlays() {
        // The hls value is handed in directly, so the player plays it as given instead of looking
        // up a stream by asset id.
        val activity = open(VideoInfo(videoAssetId = 5002, title = "Newton's first law", totalDuration = 840, hls = "https://media.example/cynoren/5002/master.m3u8"))
        val player = activity.binding!!.playerView.player as ExoPlayer
        assertEquals("https://media.example/cynoren/5002/master.m3u8", player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun aFailedBookmarkOfARelatedVideoIsToldOnce() {
        open(VideoInfo(11, 101, 1001, 1, "Physics", 1, 5001, false, "Laws of Motion - introduction", 0, 0, 1260))
        AppHost.waitForText(compose, "Newton's first law")
        compose.waitForIdle()
        // Maintenance is turned on only after the page has loaded, so that only the bookmark
        // request made next fails.
        backend.setMaintenance(true)
        // The tap goes to the one clickable sibling of the related video's title in the unmerged
        // tree; filterToOne fails if there are none or several.
        compose.onNodeWithText("Newton's first law", useUnmergedTree = true).onSiblings().filterToOne(hasClickAction()).performClick()
        AppHost.waitUntil { compose.waitForIdle(); ShadowToast.shownToastCount() > 0 }
        compose.waitForIdle()
        // After idling again, the count must still be exactly 1; a second toast for the same
        // failure would fail this check.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    /** Opens the player on [info] as the chapter screens start it, and waits for the stand-in's stream. */
    private fun open(info: VideoInfo): CynorenVideoPlayerActivity {
        // The base URL from the backend sends the player's requests to the BackendStub, and the
        // token is the one from setUp.
        CynorenVideoPlayerActivity.start(AppHost.app, AppConfig(backend.baseUrl(), "chl/api/v2/cynoren", token, "test-client", "CYNOREN"), info)
        // Builds the activity from the recorded start intent; setup() takes it through create,
        // start and resume.
        sheets = Robolectric.buildActivity(CynorenVideoPlayerActivity::class.java, AppHost.nextStartedActivity()).setup().get()
        AppHost.waitUntil { sheets.isMediaPlayerInitialized() }
        return sheets
    }

    /**
     * Set only by open, so pick and binding throw if they are called before it.
     */
    private lateinit var sheets: CynorenVideoPlayerActivity

    /** Opens the more-options sheet, taps [option] and picks row [row] of the sheet it opens under [tag]. */
    private fun pick(option: (BottomsheetVideoMoreOptionBinding) -> View, tag: String, row: Int) {
        sheets.showMoreOptions(null)
        // The sheets appear asynchronously; each wait polls by tag until the fragment has a view
        // to reach.
        AppHost.waitUntil { sheets.supportFragmentManager.findFragmentByTag("more_options")?.view != null }
        option(binding("more_options")).performClick()
        AppHost.waitUntil { sheets.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val list = binding<BottomsheetVideoOptionSelectionBinding>(tag).recyclerView
        // The RecyclerView creates view holders only during layout, so it is measured and laid out
        // on a 1000 by 2000 area; without this the `!!` on the holder fails. Rows count from 0.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }

    /** The binding of the sheet shown under [tag] (the sheets keep it private). */
    private inline fun <reified B> binding(tag: String): B {
        val sheet = sheets.supportFragmentManager.findFragmentByTag(tag)!!
        // Reads the sheet's private field named binding by reflection. A missing field throws, and
        // a binding of the wrong type fails the cast.
        return sheet.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(sheet) as B
    }

    /**
     * Takes the first entry under progress and, inside it, the object for asset 5001, the asset
     * opened by the chapter tests. It returns null while nothing has been written.
     */
    private fun progress() = backend.written().getAsJsonObject("progress").entrySet().firstOrNull()
        ?.value?.asJsonObject?.getAsJsonObject("5001")
}
