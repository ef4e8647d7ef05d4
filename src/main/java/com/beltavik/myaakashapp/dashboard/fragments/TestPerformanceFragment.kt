/*
 * Shows a student's test performance as tabs, charts and a test-wise list, all driven by view
 * model LiveData. setupViews stores the two bar charts from the binding, styles the line chart,
 * attaches the tab adapter and then calls loadUserData. loadUserData fetches the user if needed
 * and, on each emitted user, builds a four-tab list by persona, starts the matching performance
 * request and configures both bar charts. onBindingWithViewModel attaches one observer object per
 * LiveData. The companion helpers switch between the overall, comparative, subject and empty
 * layouts and fill the test-wise list. The chart fields must be assigned before loadUserData's
 * observer runs, because it passes them to configureBarChart.
 */
package com.beltavik.myaakashapp.dashboard.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.a1_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.coroutines.launch
import app.calendar.ChartMarkerSelectionListener
import app.calendar.CustomXAxisRenderer
import app.calendar.ValueLabelFormatter
import colors.ColorResolver
import com.beltavik.datalib.models.testPerformance.ExamAllSubjectData
import com.beltavik.datalib.models.testPerformance.TestPerformanceExamType
import com.beltavik.datalib.models.testPerformance.TestPerformanceTabModel
import com.beltavik.datalib.models.testPerformance.TestWiseComparativePercentageData
import com.beltavik.myaakashapp.dashboard.adapter.TestPerformanceTabAdapter
import com.beltavik.myaakashapp.dashboard.viewmodels.TestPerformanceViewModel
import app.databinding.TestPerformanceBinding as FragmentTestsBinding
import com.beltavik.myaakashapp.utils.applyAxisColors
import com.beltavik.myaakashapp.utils.configureBarChart
import com.beltavik.myaakashapp.utils.styleAxes
import com.beltavik.myaakashapp.utils.styleLegend
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.YAxis
import dagger.hilt.android.AndroidEntryPoint
import observers.ComparativeDataObserver
import app.observers.ExamTypeObserver
import feedback.LoadingObserver
import app.observers.OverallDataObserver
import observers.SubjectDataObserver
import app.observers.TabAdapterObserver
import app.observers.TabVisibilityObserver
import app.observers.TestPerformanceErrorObserver
import app.observers.TestPerformanceLoadErrorObserver
import app.observers.TestPerformanceObserver
import observers.TestWiseDataObserver
import app.resources5.ColorRes
import testperformance.TestWiseComparativeAdapter

/**
 * Hilt entry point; the generic base receives the binding inflater, the view model class and a
 * false flag.
 */
@AndroidEntryPoint
class TestPerformanceFragment : Hilt_TestPerformanceFragment<FragmentTestsBinding, TestPerformanceViewModel>(
    FragmentTestsBinding::inflate, TestPerformanceViewModel::class, false
) {
    /**
     * Assigned in setupViews from the binding; reading it earlier throws
     * UninitializedPropertyAccessException, and loadUserData's observer and showOverallView both
     * read it.
     */
    lateinit var barChart: BarChart
    lateinit var comparativeBarChart: BarChart

    /**
     * Safe to call repeatedly: the retry and refresh handlers in setupViews call it again after a
     * failure or an empty result.
     */
    fun loadUserData() {
        val user = viewModel._userDetails.value
        // A fetch is launched only when no user is cached; the observer below then receives the
        // user once the view model publishes it.
        if (user == null) viewLifecycleOwner.lifecycleScope.launch { viewModel.getUserDetails() }
        // All observers this view lifecycle has on the user LiveData are removed before adding a
        // new one; without this, each retry would stack another observer, and every emission would
        // rebuild the tabs and repeat the request once per registration.
        viewModel._userDetails.removeObservers(viewLifecycleOwner)
        viewModel._userDetails.observe(viewLifecycleOwner) { user ->
            viewModel.is40_80Persona = user.is40_80Persona()
            // Set tabs
            val overallTab = TestPerformanceTabModel("Overall", TestPerformanceExamType.OVERALL_PERFORMANCE, true)
            // Both branches yield four tabs with Overall first. The 40_80 persona gets Diagnostic,
            // Mock and Final Test Series; every other user gets Fortnightly, Term Tests and AIATS.
            if (viewModel.is40_80Persona) {
                viewModel._tabList.value = listOf(
                    overallTab,
                    TestPerformanceTabModel("Diagnostic Tests", TestPerformanceExamType.DIAGNOSTIC),
                    TestPerformanceTabModel("Mock Tests", TestPerformanceExamType.MOCK),
                    TestPerformanceTabModel("Final Test Series", TestPerformanceExamType.FTS)
                )
            } else {
                val fortnightlyTab = TestPerformanceTabModel("Fortnightly Tests", TestPerformanceExamType.FORT)
                val aiatsTab = TestPerformanceTabModel("AIATS", TestPerformanceExamType.AIATS)
                viewModel._tabList.value = listOf(
                    overallTab,
                    fortnightlyTab,
                    TestPerformanceTabModel("Term Tests", TestPerformanceExamType.TT),
                    aiatsTab
                )
            }
            // The persona also picks the request: the suspend overall call runs in the view
            // lifecycle scope, while getTestPerformance is called directly.
            if (viewModel.is40_80Persona) viewLifecycleOwner.lifecycleScope.launch { viewModel.getOverAllTestPerformance() }
            else viewModel.getTestPerformance()
            // The same helper configures both bar charts; the third argument is false for the main
            // chart and true for the comparative one.
            configureBarChart(barChart, requireContext(), false, viewModel.is40_80Persona)
            configureBarChart(comparativeBarChart, requireContext(), true, viewModel.is40_80Persona)
        }
    }

    lateinit var tabAdapter: TestPerformanceTabAdapter
    lateinit var comparativeTestWiseAdapter: TestWiseComparativeAdapter

    /**
     * Order matters: the charts are stored and styled first, then the adapter is attached, and
     * only then is loadUserData called, since its observer uses barChart and comparativeBarChart.
     */
    override fun FragmentTestsBinding.setupViews(savedInstanceState: Bundle?) {
        // Initialize static layout section
        this@TestPerformanceFragment.barChart = barChart
        this@TestPerformanceFragment.comparativeBarChart = comparativeBarChart
        val lineChart = this.lineChart
        // One context is taken up front and shared by the axis and legend helpers below.
        var context: Context = requireContext()
        lineChart.apply {
            // Remove grids and border
            setDrawGridBackground(false)
            setDrawBorders(false)

            // Disable the description label
            val description = Description()
            description.isEnabled = false
            setDescription(description)

            // Setup scrolling
            setScaleEnabled(false)
            isScrollContainer = true
            setHorizontalScrollBarEnabled(true)

            // Inject the custom renderer
            setXAxisRenderer(
                CustomXAxisRenderer(viewPortHandler, xAxis, getTransformer(YAxis.AxisDependency.LEFT))
            )
            // Adds 60 units of bottom offset, which leaves space below the x axis for its labels.
            setExtraBottomOffset(60f)
            setDrawMarkers(true)

            xAxis.apply {
                setCenterAxisLabels(true) // This ensures labels are positioned between grid lines
            }

            setMaxHighlightDistance(20f)           // Allow selection within 20dp

            // Configure axes
            setupLineChartAxes(context)
            setupLineChartLegend(context)

            // Set X-Axis
            xAxis.apply {
                setAvoidFirstLastClipping(true)
                // The x axis is fixed to 0..5. configureLineChart later limits the visible window
                // to at most 4 units, so the chart scrolls rather than fitting all of it.
                axisMinimum = 0f
                axisMaximum = 5f
            }
        }

        // Selecting a tab only writes its exam type to selectedExamType; the observers react to
        // the change.
        tabAdapter = TestPerformanceTabAdapter { tab ->
            viewModel.selectedExamType.value = tab.type
        }
        // The tab adapter goes into rvComparativeTestWise, while setTestWisePerformanceData puts
        // the test-wise rows into rvTab.
        rvComparativeTestWise.adapter = tabAdapter

        requireActivity().window.statusBarColor =
            resources.getColor(ColorRes.white)

        loadUserData()

        // Retry hides the error view and reruns the whole user-and-tabs flow.
        errorView.onRetry {
            if (errorView.visibility != View.INVISIBLE) errorView.visibility = View.INVISIBLE
            loadUserData()
        }

        // Refresh on the empty state hides that state and reruns the same flow as retry.
        a1_2.a(emptyData.tvRefresh) {
            if (emptyData.root.visibility != View.INVISIBLE) emptyData.root.visibility = View.INVISIBLE
            loadUserData()
        }
        // postValue delivers on the main thread later, not right away, so the Overall selection
        // arrives after setup finishes.
        viewModel.selectedExamType.postValue(TestPerformanceExamType.OVERALL_PERFORMANCE)
    }

    // Helper function to configure LineChart axes
    private fun LineChart.setupLineChartAxes(context: Context) {
        // Set custom Y-axis label formatter
        axisLeft.valueFormatter = ValueLabelFormatter()

        // The shared styling is applied first and the galaxy_85 colour after it, so the colour
        // call has the last word on any setting both touch.
        styleAxes(xAxis, axisLeft, axisRight, context)
        applyAxisColors(xAxis, axisLeft, axisRight, ColorRes.galaxy_85, context)
    }


    // Helper function to configure LineChart legend
    private fun LineChart.setupLineChartLegend(context: Context) {
        styleLegend(legend, context)
    }

    /**
     * _comparativeTestWiseData gets two observers, TestWiseDataObserver and
     * TestPerformanceObserver, and both receive every value it emits.
     */
    override fun FragmentTestsBinding.onBindingWithViewModel(vm: TestPerformanceViewModel) {
        vm._tabList.observe(viewLifecycleOwner, TabAdapterObserver(this@TestPerformanceFragment))
        vm._overAllTestData.observe(
            viewLifecycleOwner, OverallDataObserver(this@TestPerformanceFragment, vm, this)
        )
        vm._showLoader.observe(viewLifecycleOwner, LoadingObserver(this@TestPerformanceFragment))
        vm._subjectWiseData.observe(viewLifecycleOwner, SubjectDataObserver(this@TestPerformanceFragment, vm, this))
        vm._comparativeTestWiseData.observe(viewLifecycleOwner, TestWiseDataObserver(this@TestPerformanceFragment, vm, this))
        vm._comparativeChartData.observe(viewLifecycleOwner,
            ComparativeDataObserver(this@TestPerformanceFragment, vm, this))
        vm._comparativeTestWiseData.observe(viewLifecycleOwner,
            TestPerformanceObserver(this@TestPerformanceFragment, vm, this))
        vm._error.observe(viewLifecycleOwner,
            TestPerformanceErrorObserver(vm, this, this@TestPerformanceFragment))
        vm._comparativeError.observe(viewLifecycleOwner,
            TestPerformanceLoadErrorObserver(vm, this, this@TestPerformanceFragment))
        vm._tabSelected.observe(viewLifecycleOwner,
            ExamTypeObserver(this@TestPerformanceFragment, vm, this))
        vm._noData.observe(viewLifecycleOwner, TabVisibilityObserver(this))
    }

    companion object {
        /**
         * Fills the progress card. For example, max 10 and progress 7 give the text "7/10" and a
         * bar that is 70% filled. activity!! throws if the fragment is detached.
         */
        fun TestPerformanceFragment.updateProgressIndicator(
            binding: FragmentTestsBinding, max: Int, progress: Int, title: String, colorsRef: Int
        ) {
            binding.attendanceAdapter.progressIndicator.max = max
            binding.attendanceAdapter.progressIndicator.progress = progress
            binding.attendanceAdapter.tvTitle.text = title
            binding.attendanceAdapter.tvAttendance.text = "$progress/$max"
            binding.attendanceAdapter.progressIndicator.setIndicatorColor(
                *intArrayOf(ColorResolver.getColor(activity!!, colorsRef)))
        }

        /**
         * Shows only the overall card and hides the comparative, test-wise, view-more and subject
         * sections.
         */
        fun TestPerformanceFragment.showOverallView(binding: FragmentTestsBinding) {
            binding.apply {
                if (nestedScrollview.visibility != View.VISIBLE) nestedScrollview.visibility = View.VISIBLE
                if (cardViewComparative.visibility != View.GONE) cardViewComparative.visibility = View.GONE
                if (testWiseComparativeLayout.visibility != View.GONE) testWiseComparativeLayout.visibility = View.GONE
                if (tvViewMore.visibility != View.GONE) tvViewMore.visibility = View.GONE
                if (cardViewSubject.visibility != View.GONE) cardViewSubject.visibility = View.GONE
                if (cardViewOverall.visibility != View.VISIBLE) cardViewOverall.visibility = View.VISIBLE

                // bar chart
                barChart.apply {
                    // The window shows at most 7 x units. moveViewToX(-1f) scrolls to the left
                    // edge, and drag deceleration is off, so a fling stops where the finger lifts.
                    setVisibleXRangeMaximum(7f)
                    xAxis.setDrawGridLines(false)
                    invalidate()
                    setDragDecelerationEnabled(false)
                    moveViewToX(-1f)
                }
            }
        }

        /**
         * Unlike showOverallView, this helper leaves the scroll view, subject card and test-wise
         * layout as they are.
         */
        fun TestPerformanceFragment.showComparativeView(binding: FragmentTestsBinding) {
            binding.apply {
                if (cardViewOverall.visibility != View.GONE) cardViewOverall.visibility = View.GONE
                if (cardViewComparative.visibility != View.VISIBLE) cardViewComparative.visibility = View.VISIBLE
                // Comparative Chart
                comparativeBarChart.apply {
                    // Minimum and maximum are both 4, which pins the window to exactly 4 x units;
                    // notifyDataSetChanged recomputes the chart from its current data.
                    setVisibleXRange(4f, 4f)
                    xAxis.setDrawGridLines(true)
                    notifyDataSetChanged()
                    setDragDecelerationEnabled(false)
                    moveViewToX(-1f)
                }
            }
        }

        /**
         * Not an extension, so the fragment is passed in; its activity is used only to build the
         * marker listener.
         */
        fun configureLineChart(fragment: TestPerformanceFragment, binding: FragmentTestsBinding) {
            binding.apply {
                if (cardViewOverall.visibility != View.GONE) cardViewOverall.visibility = View.GONE
                if (cardViewSubject.visibility != View.VISIBLE) cardViewSubject.visibility = View.VISIBLE

                lineChart.xAxis.apply {
                    setXOffset(50f)
                }

                // Ensure chart supports scrolling and fixed spacing
                lineChart.setScaleXEnabled(true)
                // Shows at most 4 x units of the 0..5 axis set in setupViews. Because X scaling is
                // enabled here, the user can zoom within that limit.
                lineChart.setVisibleXRange(0f, 4f)
                lineChart.xAxis.apply {
                    setAvoidFirstLastClipping(true)
                }

                // Refresh the chart
                lineChart.invalidate()


                // The selection listener is attached only while the fragment has an activity; when
                // detached, no listener is set.
                fragment.activity?.let { activity ->
                    lineChart.setOnChartValueSelectedListener(
                        ChartMarkerSelectionListener(
                            lineChart, activity
                        )
                    )
                }

                lineChart.apply {
                    notifyDataSetChanged()
                    setDragDecelerationEnabled(false)
                    moveViewToX(0f)
                }
            }
        }

        fun TestPerformanceFragment.setTestWisePerformanceData(
            binding: FragmentTestsBinding, testWiseList: MutableList<TestWiseComparativePercentageData>
        ) {
            // Each call builds a new adapter and replaces the field, so rows from an earlier call
            // are dropped.
            comparativeTestWiseAdapter = TestWiseComparativeAdapter()
            // The cast assumes rvTab's item animator is a SimpleItemAnimator; turning off change
            // animations avoids flicker when notifyDataSetChanged rebinds rows.
            binding.rvTab.itemAnimator.apply {
                (this as SimpleItemAnimator).supportsChangeAnimations = false // Disable change animations
            }
            binding.rvTab.adapter = comparativeTestWiseAdapter
            if (binding.testWiseComparativeLayout.visibility != View.VISIBLE) {
                binding.testWiseComparativeLayout.visibility = View.VISIBLE
            }

            // limited to show
            val maxVisibleItems = testWiseList.size
            // For example, 5 items show the first 3 plus the View More link. A list of 3 or fewer,
            // including an empty one, shows every item and hides the link.
            if (maxVisibleItems > 3) {
                val firstThreeItems = ArrayList<TestWiseComparativePercentageData>().apply {
                    for (i in 0 until 3) add(testWiseList[i])
                }
                if (binding.tvViewMore.visibility != View.VISIBLE) binding.tvViewMore.visibility = View.VISIBLE
                comparativeTestWiseAdapter.items = firstThreeItems
                comparativeTestWiseAdapter.notifyDataSetChanged()
            } else {
                if (binding.tvViewMore.visibility != View.GONE) binding.tvViewMore.visibility = View.GONE

                comparativeTestWiseAdapter.items = testWiseList
                comparativeTestWiseAdapter.notifyDataSetChanged()
            }
            // view more clicks
            a1_2.a(binding.tvViewMore) {
                comparativeTestWiseAdapter.items = testWiseList
                comparativeTestWiseAdapter.notifyDataSetChanged()
                if (binding.tvViewMore.visibility != View.GONE) binding.tvViewMore.visibility = View.GONE
            }
        }

        /**
         * The empty state is chosen by fortLabels alone. An empty list shows emptyData, makes the
         * subject card INVISIBLE (it still takes up space) and removes the scroll view; otherwise
         * the reverse is applied.
         */
        fun TestPerformanceFragment.updateEmptyState(
            binding: FragmentTestsBinding,
            comparativePerformanceData: ExamAllSubjectData
        ) {
            if (comparativePerformanceData.fortLabels.isEmpty()) {
                if (binding.emptyData.root.visibility != View.VISIBLE) binding.emptyData.root.visibility = View.VISIBLE
                if (binding.cardViewSubject.visibility != View.INVISIBLE) binding.cardViewSubject.visibility = View.INVISIBLE
                if (binding.nestedScrollview.visibility != View.GONE) binding.nestedScrollview.visibility = View.GONE
            } else {
                if (binding.nestedScrollview.visibility != View.VISIBLE) binding.nestedScrollview.visibility = View.VISIBLE
                if (binding.emptyData.root.visibility != View.INVISIBLE) binding.emptyData.root.visibility = View.INVISIBLE
                if (binding.cardViewSubject.visibility != View.VISIBLE) binding.cardViewSubject.visibility = View.VISIBLE
            }
        }
    }

}
