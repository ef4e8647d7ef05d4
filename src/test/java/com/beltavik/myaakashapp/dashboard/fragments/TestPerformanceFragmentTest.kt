package com.beltavik.myaakashapp.dashboard.fragments

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources5.ViewIds
import backend.BackendStub
import com.beltavik.myaakashapp.utils.customProgressBar.CustomProgressBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppHost

/** The performance tab's bar chart holds the stand-in's percentage for each exam; the Fortnightly tab is drawn as picked and draws a row for each of its tests. */
@RunWith(AndroidJUnit4::class)
class TestPerformanceFragmentTest {
    // The home tab's live indicators animate without end; the Compose rule drives the frame clock so idling ends.
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start(); AppHost.signIn("00012345678", "student123", false) }

    @After fun tearDown() = AppHost.stop(backend)

    @Test
    fun overallChartHoldsEachExamsPercentageAndFortnightlyTestsDrawTheirRows() {
        val dashboard = AppHost.openDashboard()
        dashboard.navController.navigate(ViewIds.dest_test)
        var fragment: TestPerformanceFragment? = null
        AppHost.waitUntil {
            fragment = AppHost.shownFragment(dashboard)
            runCatching { fragment!!.barChart.barData.dataSetCount }.getOrDefault(0) > 0
        }
        val bars = fragment!!.barChart.barData.dataSets.flatMap { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } }
        // The student's results in the stand-in: exams 501-504.
        assertEquals(listOf(44.0f, 58.9f, 61.5f, 67.0f), bars.sorted())

        // Exams 501 and 502 are fortnightly tests; each row inflates its percentage bar.
        val binding = fragment!!.binding!!
        AppHost.waitUntil { fragment!!.viewModel._comparativeTestWiseData.value?.fort != null }
        binding.rvComparativeTestWise.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppHost.waitUntil { binding.rvTab.childCount == 2 }
        // The picked tab is drawn as picked (white text), and Overall no longer is.
        fun tabText(position: Int) = (binding.rvComparativeTestWise.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup).getChildAt(0) as TextView
        AppHost.waitUntil { tabText(1).currentTextColor == Color.WHITE }
        assertNotEquals(Color.WHITE, tabText(0).currentTextColor)
        (0 until 2).map { binding.rvTab.getChildAt(it) }.forEach { row ->
            assertEquals("Fortnightly Test", row.findViewById<TextView>(ViewIds.tv_test_name).text.toString())
            assertTrue(row.findViewById<View>(ViewIds.comparative_progress_view) is CustomProgressBar)
        }
    }
}
