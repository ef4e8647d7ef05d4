package com.beltavik.myaakashapp.dashboard.fragments.home

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import com.beltavik.audiobook.AudioPlayerService
import com.beltavik.audiobook.ui.AudioPlayerActivity
import com.beltavik.myaakashapp.classDetails.activity.ClassDetailsActivity
import com.vallenix.challenger_library.CynorenActivity
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.beltavik.myaakashapp.profile.activity.ProfileActivity
import com.beltavik.myaakashapp.testDetails.activity.TestDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppHost

/** The home tab shows the stand-in's student, classes, tests and survey; its cards open their screens. */
@RunWith(AndroidJUnit4::class)
class HomeFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: BackendStub
    private lateinit var token: String

    @Before
    fun setUp() {
        backend = AppHost.start()
        token = AppHost.signIn("00012345678", "student123", false)
    }

    @After
    fun tearDown() = AppHost.stop(backend)

    /** Waits for [text] on screen; on a timeout the failure shows what the screen holds. */
    private fun seen(text: String, substring: Boolean = false) = try {
        AppHost.waitForText(compose, text, substring)
    } catch (e: AssertionError) {
        throw AssertionError("no \"$text\" on home:\n" + compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE))
    }

    /** Taps the first node showing [text] and returns the intent of the screen it starts. */
    private fun tap(text: String, substring: Boolean = false) = seen(text, substring).let {
        compose.onAllNodes(hasText(text, substring))[0].performSemanticsAction(SemanticsActions.OnClick)
        AppHost.nextStartedActivity()
    }

    @Test
    fun showsTodaysClassAndItsCardOpensClassDetails() {
        AppHost.openDashboard()
        assertEquals(ClassDetailsActivity::class.java.name, tap("Sana Qureshi", substring = true).component?.className)
    }

    @Test
    fun showsTheStudentsNameLiveTestAndSurveyAndTheirCardsOpenTheirScreens() {
        AppHost.openDashboard()
        assertEquals(ProfileActivity::class.java.name, tap("Riya Sharma").component?.className)
        // The stand-in's live test FT-07 (t-101) shows under its type.
        val details = tap("FT")
        assertEquals(TestDetailsActivity::class.java.name, details.component?.className)
        assertEquals("t-101", details.getStringExtra("TEST_ID"))
        // The stand-in's open survey comes up in the NPS sheet on this first launch.
        seen("How likely are you to recommend us to a friend?")
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    fun aResumedChapterAudioOpensThePlayerOnIt() {
        // The student's package, and a chapter audio half heard, as the app posts them.
        AppHost.post(backend, token, "chl/api/v1/cynoren/user/package", """{"package_id":11,"language":"en"}""")
        AppHost.post(backend, token, "chl/api/v2/cynoren/response", """{"asset_id":5101,"package_id":11,"course_id":101,"node_id":1001,"subject_id":1,"topic_id":1011,"current_position":120}""")
        AppHost.openDashboard()
        val intent = tap("Laws of Motion - audio notes")
        assertEquals(AudioPlayerActivity::class.java.name, intent.component?.className)
        // The player's service loads the chapter with the config home handed it.
        val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
        shadowOf(AppHost.app).setComponentNameAndServiceForBindService(ComponentName(AppHost.app, AudioPlayerService::class.java), service.binder)
        Robolectric.buildActivity(AudioPlayerActivity::class.java, intent).setup()
        // (the dashboard has started services of its own before it)
        val serviceIntent = generateSequence { shadowOf(AppHost.app).nextStartedService }.first { it.hasExtra("APP_CONFIG") }
        service.onStartCommand(serviceIntent, 0, 1)
        service.onBind(serviceIntent)
        AppHost.waitUntil { service.audioPlayer?.player?.currentMediaItem != null }
    }

    @Test
    fun aChallengerLinkFromTheLauncherLoadsTheChallengerPackages() {
        backend.setFeature("jee_challenger", true)
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val link = AppHost.app.packageManager.getLaunchIntentForPackage(AppHost.app.packageName)!!.putExtra("destination", "challenger")
        val intent = ActivityScenario.launch<Activity>(link).use { AppHost.nextStartedActivity() }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        // The link waits on home for the feature configs, then asks for the challenger's packages.
        AppHost.waitUntil { (dashboard.viewModelInstance as DashboardViewModel).packageListLiveData.value?.second == "jee_challenger" }
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    fun theDoubtChallengerAndLibraryCardsFollowTheirFeatures() {
        backend.setFeature("jee_challenger", true) // NEET's stays off; doubts on chat is on
        backend.setFeature("library", true)
        AppHost.openDashboard()
        seen("View my resources")
        seen("Have a doubt? Ask now")
        seen("JEE Challenger")
        assertEquals(0, compose.onAllNodes(hasText("NEET Challenger")).fetchSemanticsNodes().size)
    }

    @Test
    fun aPackagePickedInTheFirstSheetOpensCynoren() {
        val dashboard = AppHost.openDashboard()
        // A student without a package is asked for one.
        var sheet: CynorenPackageBottomSheet? = null
        AppHost.waitUntil { sheet = dashboard.supportFragmentManager.fragments.filterIsInstance<CynorenPackageBottomSheet>().firstOrNull(); sheet?.view != null }
        val binding = sheet!!.getBinding()!!
        binding.rvList.measure(0, 0); binding.rvList.layout(0, 0, 1000, 2000)
        binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        binding.layoutContainer.getChildAt(0).performClick() // English
        binding.tvHeader.performClick()
        AppHost.waitUntil { shadowOf(AppHost.app).nextStartedActivity?.component?.className == CynorenActivity::class.java.name }
    }
}
