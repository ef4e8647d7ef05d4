/*
 * Opens ClassDetailsActivity for a fixed absent-lecture model through its ActivityLauncher, with
 * the intent captured by AppHost.startedBy after sign-in. The report-issue test opens the
 * ReportIssueFragment sheet, waits for its issue list, picks the first row and submits once submit
 * is enabled. It then reads the request the backend stored under "u-1001". The recording test
 * builds an AppConfig from the backend URL and the token and launches with the flag set to true.
 * It taps the recording entry and builds the started video player until its media player is
 * initialized.
 */
package com.beltavik.myaakashapp.classDetails.activity

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStub
import com.beltavik.datalib.models.calendarClasses.ClassEventStatus
import com.beltavik.datalib.models.calendarClasses.ClassType
import com.beltavik.datalib.models.calendarClasses.DayClassEventModel
import com.beltavik.datalib.models.calendarClasses.ReportIssueStatus
import com.beltavik.myaakashapp.feedback.fragments.ReportIssueFragment
import com.beltavik.video_player.activity.CynorenVideoPlayerActivity
import com.beltavik.video_player.network.models.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testsupport.AppHost
import java.lang.ref.WeakReference

/** Class details show the class; the report-issue sheet posts a request the stand-in keeps. */
@RunWith(AndroidJUnit4::class)
class ClassDetailsActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: BackendStub

    private lateinit var token: String

    /**
     * The token is kept for the AppConfig that the recording test builds.
     */
    @Before fun setUp() { backend = AppHost.start(); token = AppHost.signIn("00012345678", "student123", false) }

    @After fun tearDown() = AppHost.stop(backend)

    // The stand-in's absent chemistry class (event 7002), as the timetable hands it over.
    private val absentClass = DayClassEventModel(
        id = 7002, attendanceStatus = ClassEventStatus.ABSENT, classType = ClassType.LECTURE, subject = "Chemistry",
        subjectIcon = 0, startTimeDisplay = "11:00 AM", endTimeDisplay = "12:30 PM", eventDate = "2026-12-15",
        facultyName = "Rahul Verma", location = "Room 102", reportIssueStatus = ReportIssueStatus.NOT_CREATED, lectureClassId = 7002
    )

    @Test
    fun reportIssueSheetPostsAKeptRequest() {
        val intent = AppHost.startedBy {
            ClassDetailsActivity.ActivityLauncher.launch(WeakReference<Activity>(it), false, AppConfig(), absentClass)
        }
        ActivityScenario.launch<ClassDetailsActivity>(intent).use { scenario ->
            compose.onNodeWithText("Rahul Verma").assertExists()
            compose.onNodeWithText("Report an issue").performClick()
            var sheet: ReportIssueFragment? = null
            // The fragment is looked up once, right after the click; every sheet!! below requires
            // it to be in the fragment manager by then.
            scenario.onActivity { sheet = it.supportFragmentManager.fragments.filterIsInstance<ReportIssueFragment>().firstOrNull() }
            // The adapter's list filling and the RecyclerView laying out rows are separate steps,
            // so both are awaited before row 0 is clicked.
            AppHost.waitUntil { sheet!!.issueListAdapter.currentList.isNotEmpty() }
            val issues = sheet!!.getBinding()!!.rvIssues
            AppHost.waitUntil { issues.childCount > 0 }
            (issues as ViewGroup).getChildAt(0).performClick()
            // Submit is clicked only after it reports enabled; a click on a disabled view would do
            // nothing.
            AppHost.waitUntil { sheet!!.getBinding()!!.tvSubmit.isEnabled }
            sheet!!.getBinding()!!.tvSubmit.performClick()
            // Requests are kept per user id, so the key appearing shows that the post arrived.
            AppHost.waitUntil { backend.written().getAsJsonObject("service_requests").has("u-1001") }
        }
        // The user's requests form an array, and element 0 is read as the one just posted.
        val kept = backend.written().getAsJsonObject("service_requests").getAsJsonArray("u-1001")[0].asJsonObject
        // The event id comes back as a string matching the model's id 7002.
        assertEquals("7002", kept["event_id"].asString)
        assertEquals("Attendance", kept["category"].asString)
    }

    @Test
    fun aClassRecordingPlaysItsLecture() {
        // Points the player at the backend's base URL and path and carries the signed-in token.
        val config = AppConfig(backend.baseUrl(), "chl/api/v2/cynoren", token, "test-client", "Aakash_Digital")
        val intent = AppHost.startedBy { ClassDetailsActivity.ActivityLauncher.launch(WeakReference<Activity>(it), true, config, absentClass) }
        ActivityScenario.launch<ClassDetailsActivity>(intent).use {
            AppHost.waitForText(compose, "Class recording")
            compose.onNodeWithText("Class recording").performClick()
            // Robolectric does not run activities started through startActivity, so the player is
            // built by hand from the intent that was started.
            val player = Robolectric.buildActivity(CynorenVideoPlayerActivity::class.java, AppHost.nextStartedActivity()).setup().get()
            // The player asks the stand-in for the lecture's stream by the lecture's id.
            AppHost.waitUntil { player.isMediaPlayerInitialized() }
        }
    }
}
