package com.beltavik.myaakashapp.dashboard.fragments

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources5.ViewIds
import backend.BackendStub
import com.beltavik.myaakashapp.classDetails.activity.ClassDetailsActivity
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import testsupport.AppHost

/**
 * The timetable shows the day's classes; another day loads that day; a class opens its details.
 * The month arrows step across a year's end and back; the attendance filter sheet shows its ranges,
 * and Reset clears a picked custom range.
 */
@RunWith(AndroidJUnit4::class)
class LiveClassesTimetableFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = AppHost.start()
        AppHost.signIn("00012345678", "student123", false)
    }

    @After
    fun tearDown() = AppHost.stop(backend)

    @Test
    fun showsTheDaysClassesAndAClassOpensItsDetails() {
        val dashboard = AppHost.openDashboard()
        dashboard.binding!!.bottomNav.selectedItemId = ViewIds.dest_live_classes_time_table
        AppHost.waitForText(compose, "Sana Qureshi", substring = true)

        // The stand-in has Meera Iyer's physics lecture the day before and the day after today.
        val other = LocalDate.now().let { if (it.dayOfWeek == DayOfWeek.SUNDAY) it.plusDays(1) else it.minusDays(1) }
        val week = dashboard.findViewById<View>(ViewIds.weekview).findViewById<RecyclerView>(ViewIds.rv_calender)
        week.findViewHolderForAdapterPosition(other.dayOfWeek.value % 7)!!.itemView.findViewById<View>(ViewIds.tv_date).performClick()
        AppHost.waitForText(compose, "Meera Iyer", substring = true)
        assertTrue(compose.onAllNodes(hasText("Sana Qureshi", substring = true)).fetchSemanticsNodes().isEmpty())

        compose.onAllNodes(hasText("Meera Iyer", substring = true))[0].performSemanticsAction(SemanticsActions.OnClick)
        val details = AppHost.nextStartedActivity()
        assertEquals(ClassDetailsActivity::class.java.name, details.component?.className)
        assertTrue(details.hasExtra("classDetails"))
    }

    @Test
    fun monthArrowsCrossTheYearsEndAndTheFilterSheetShowsItsRanges() {
        // Opened on last December, as a link's "date" extra opens it, so the walk crosses a year's end whatever today is.
        val now = YearMonth.now()
        var shown = YearMonth.of(now.year - 1, 12)
        val dashboard = AppHost.openDashboard()
        dashboard.intent.putExtra("date", "1-12-${shown.year}")
        dashboard.binding!!.bottomNav.selectedItemId = ViewIds.dest_live_classes_time_table
        var fragment: LiveClassesTimetableFragment? = null
        AppHost.waitUntil {
            fragment = AppHost.shownFragment(dashboard)
            fragment?.binding != null
        }
        val header = fragment!!.binding!!.incCalenderHeader
        fun step(arrow: View, by: Long) {
            assertTrue(arrow.isEnabled)
            Thread.sleep(1000) // each arrow drops a second tap within a second of real time
            arrow.performClick()
            shown = shown.plusMonths(by)
            AppHost.waitUntil { header.monthTitle.text == shown.atDay(1).format(DateTimeFormatter.ofPattern("MMMM yy")).replace(" ", "'") }
        }
        // A past month steps only toward today, and the month after today only back to it.
        while (shown < now) {
            assertFalse(header.ivPrevious.isEnabled)
            step(header.ivNext, 1)
        }
        assertTrue(header.ivPrevious.isEnabled)
        step(header.ivNext, 1)
        assertFalse(header.ivNext.isEnabled)
        step(header.ivPrevious, -1)
        assertTrue(header.ivNext.isEnabled && header.ivPrevious.isEnabled)

        fragment!!.binding!!.incPageTitle.attendanceFilter.performClick()
        listOf("Last 1 year", "Last 7 days", "This month", "Last month", "Custom range").forEach { AppHost.waitForText(compose, it) }

        // Custom range: From and To are picked in the date pickers, and Reset clears both.
        compose.onNode(hasText("Custom range") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        repeat(2) {
            compose.waitForIdle()
            compose.onAllNodes(hasClickAction() and hasAnyChild(hasText("DD/MM/YYYY")))[0].performSemanticsAction(SemanticsActions.OnClick)
            (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        compose.waitForIdle()
        compose.onNodeWithText("Apply").assertIsEnabled()
        compose.onNodeWithText("Reset").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(2, compose.onAllNodes(hasText("DD/MM/YYYY")).fetchSemanticsNodes().size)
        compose.onNodeWithText("Apply").assertIsNotEnabled()
    }
}
