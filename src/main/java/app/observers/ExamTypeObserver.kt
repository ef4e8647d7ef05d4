/*
 * Reacts to a change of the selected exam type on the test performance screen. For most tabs it
 * first logs a tab-tap analytics event, then redraws that tab's charts from values already held in
 * the view model's LiveData fields. The overall, FORT, TT and AIATS branches read those values at
 * call time and pass them to the fragment's companion helpers and to the chart bind functions. The
 * diagnostic, mock and FTS branches instead start a view model request and hide every card and
 * chart. All drawing goes through the one binding passed to the constructor.
 */
package app.observers

import app.resources4.AnalyticsTracker
import android.view.View
import androidx.lifecycle.Observer
import com.beltavik.datalib.models.testPerformance.TestPerformanceExamType
import com.beltavik.myaakashapp.dashboard.fragments.TestPerformanceFragment
import com.beltavik.myaakashapp.dashboard.fragments.TestPerformanceFragment.Companion.updateProgressIndicator
import com.beltavik.myaakashapp.dashboard.fragments.TestPerformanceFragment.Companion.showOverallView
import com.beltavik.myaakashapp.dashboard.fragments.TestPerformanceFragment.Companion.showComparativeView
import com.beltavik.myaakashapp.dashboard.fragments.TestPerformanceFragment.Companion.updateEmptyState
import com.beltavik.myaakashapp.dashboard.fragments.TestPerformanceFragment.Companion.setTestWisePerformanceData
import com.beltavik.myaakashapp.dashboard.viewmodels.TestPerformanceViewModel
import com.beltavik.myaakashapp.utils.bindComparativeScores
import com.beltavik.myaakashapp.utils.bindOverallPerformance
import com.beltavik.myaakashapp.utils.bindSubjectTrendChart
import app.databinding.TestPerformanceBinding
import events.AnalyticsEvents
import resources.R

/**
 * Keeps the fragment, view model and binding it is built with, and each onChanged call works only
 * through these three references.
 */
class ExamTypeObserver(
    private val fragment: TestPerformanceFragment,
    private val viewModel: TestPerformanceViewModel,
    private val binding: TestPerformanceBinding
) : Observer<TestPerformanceExamType?> {
    /**
     * Each branch reads view model data at the moment of the call. A branch whose data is still
     * null leaves that part of the screen untouched, apart from the charts it clears explicitly.
     */
    override fun onChanged(value: TestPerformanceExamType?) {
        // A null value, and any constant not listed below, falls to the empty else branch and
        // changes nothing.
        when (value) {
            // ═══════════════════════════════════════════════════════════════
            // OVERALL PERFORMANCE
            // ═══════════════════════════════════════════════════════════════
            TestPerformanceExamType.OVERALL_PERFORMANCE -> {
                // Analytics
                if ( viewModel._isParentProfile.value == true) {
                    AnalyticsTracker.track(
                        AnalyticsEvents.AnalyticsEvent(
                            "parent_tap_testperformance_overalltab"
                        ),
                    )
                } else {
                    AnalyticsTracker.track(
                        AnalyticsEvents.AnalyticsEvent(
                            "tap_testperformance_overalltab"
                        ),
                    )
                }
                // When the overall data is null the whole block is skipped, so the progress
                // indicator, bar chart and empty-state view keep whatever the previous tab left on
                // them.
                val data = viewModel._overAllTestData.value
                if (data != null) {
                    binding.apply {
                        // Load overall data
                        fragment.updateProgressIndicator(
                            binding = binding,
                            progress = 80,
                            max = 42,
                            title = fragment.getString(R.string.overall_test_attendance),
                            colorsRef = R.color.blue_00b0f5
                        )
                        // Clearing first means no entries from the previously shown tab remain
                        // once the overall data is bound.
                        binding.barChart.clear()
                        bindOverallPerformance(data, binding.barChart, fragment.requireContext())
                        fragment.showOverallView(binding)
                        // Only this branch hides the empty-state view directly. The exam-specific
                        // branches leave it to updateEmptyState.
                        if (emptyData.root.visibility != View.GONE) {
                            emptyData.root.visibility = View.GONE
                        }
                    }
                }
            }

            // ═══════════════════════════════════════════════════════════════
            // FORT
            // ═══════════════════════════════════════════════════════════════
            TestPerformanceExamType.FORT -> {
                if ( viewModel._isParentProfile.value == true) {
                    AnalyticsTracker.track(
                        AnalyticsEvents.AnalyticsEvent(
                            "parent_tap_testperformance_fttab"
                        ),
                    )
                } else {
                    AnalyticsTracker.track(
                        AnalyticsEvents.AnalyticsEvent(
                            "tap_testperformance_fttab"
                        ),
                    )
                }
                // FORT, TT and AIATS share one shape: a trend line chart from _subjectWiseData, a
                // comparative bar chart from _comparativeChartData and a test-wise list from
                // _comparativeTestWiseData, each taken from the matching field. The three sources
                // are checked independently, so one missing source does not stop the others from
                // being drawn.
                val assessmentData = viewModel._subjectWiseData.value
                if (assessmentData != null) {
                    val fortData = assessmentData.fort
                    binding.apply {
                        fragment.updateProgressIndicator(
                            binding = binding,
                            progress = 22,
                            max = 12,
                            title = fragment.getString(R.string.fort_test_attendance),
                            colorsRef = R.color.color_4d7bf3
                        )
                        // The line chart is cleared even when fortData is null, so a tab without
                        // FORT data shows an empty chart instead of the previous tab's lines.
                        lineChart.clear()
                        fortData?.let {
                            bindSubjectTrendChart(lineChart, it)
                            // configureLineChart is applied after the FORT series is bound, and
                            // updateEmptyState receives the same FORT data. Neither is called when
                            // fortData is null.
                            TestPerformanceFragment.configureLineChart(fragment, binding)
                            fragment.updateEmptyState(binding, it)
                        }
                    }
                }
                // Comparative performance
                binding.comparativeBarChart.clear()
                // The comparative chart was cleared just above whether or not data exists. With no
                // FORT comparison the chart stays empty and showComparativeView is not called.
                val comparativeData = viewModel._comparativeChartData.value
                comparativeData?.let {
                    val comparativeLocal = it.fort
                    if (comparativeLocal != null) {
                        bindComparativeScores(comparativeLocal, binding.comparativeBarChart, fragment.requireContext())
                        fragment.showComparativeView(binding)
                    }
                }

                // Test-wise performance
                val testWise = viewModel._comparativeTestWiseData.value
                // When the FORT entry is null, setTestWisePerformanceData is skipped, so the
                // test-wise section keeps what it held before.
                testWise?.let {
                    val testWiseLocal = it.fort
                    if (testWiseLocal != null) {
                        fragment.setTestWisePerformanceData(binding, testWiseLocal)
                    }
                }
            }

            // ═══════════════════════════════════════════════════════════════
            // TT
            // ═══════════════════════════════════════════════════════════════
            TestPerformanceExamType.TT -> {
                if ( viewModel._isParentProfile.value == true) {
                    AnalyticsTracker.track(
                        AnalyticsEvents.AnalyticsEvent(
                            "parent_tap_testperformance_tttab"
                        ),
                    )
                } else {
                    AnalyticsTracker.track(
                        AnalyticsEvents.AnalyticsEvent(
                            "tap_testperformance_tttab"
                        ),
                    )
                }
                // Same flow as the FORT branch, reading the term field of each source and using
                // the term attendance title and colour.
                val assessmentData = viewModel._subjectWiseData.value
                if (assessmentData != null) {
                    val termData = assessmentData.term
                    binding.apply {
                        fragment.updateProgressIndicator(
                            binding = binding,
                            progress = 22,
                            max = 12,
                            title = fragment.getString(R.string.term_test_attendance),
                            colorsRef = R.color.color_00bcd4
                        )
                        lineChart.clear()
                        termData?.let {
                            bindSubjectTrendChart(lineChart, it)
                            TestPerformanceFragment.configureLineChart(fragment, binding)
                            fragment.updateEmptyState(binding, it)
                        }
                    }
                }
                // Cleared before the null checks below, as in the FORT branch, so a missing term
                // comparison leaves an empty chart.
                binding.comparativeBarChart.clear()
                val comparativeData = viewModel._comparativeChartData.value
                comparativeData?.let {
                    val comparativeLocal = it.term
                    if (comparativeLocal != null) {
                        bindComparativeScores(comparativeLocal, binding.comparativeBarChart, fragment.requireContext())
                        fragment.showComparativeView(binding)
                    }
                }
                val testWise = viewModel._comparativeTestWiseData.value
                testWise?.let {
                    val testWiseLocal = it.term
                    if (testWiseLocal != null) {
                        fragment.setTestWisePerformanceData(binding, testWiseLocal)
                    }
                }
            }

            // ═══════════════════════════════════════════════════════════════
            // AIATS
            // ═══════════════════════════════════════════════════════════════
            TestPerformanceExamType.AIATS -> {
                if ( viewModel._isParentProfile.value == true) {
                    AnalyticsTracker.track(
                        AnalyticsEvents.AnalyticsEvent(
                            "parent_tap_testperformance_aiatstab"
                        ),
                    )
                } else {
                    AnalyticsTracker.track(
                        AnalyticsEvents.AnalyticsEvent(
                            "tap_testperformance_aiatstab"
                        ),
                    )
                }
                // Same flow again, this time with the aiats field of each source and the AIATS
                // title and colour.
                val assessmentData = viewModel._subjectWiseData.value
                if (assessmentData != null) {
                    val aiatsData = assessmentData.aiats
                    binding.apply {
                        fragment.updateProgressIndicator(
                            binding = binding,
                            progress = 22,
                            max = 12,
                            title = fragment.getString(R.string.aiats_test_attendance),
                            colorsRef = R.color.color_fa6400
                        )
                        lineChart.clear()
                        aiatsData?.let {
                            bindSubjectTrendChart(lineChart, it)
                            TestPerformanceFragment.configureLineChart(fragment, binding)
                            fragment.updateEmptyState(binding, it)
                        }
                    }
                }
                binding.comparativeBarChart.clear()
                val comparativeData = viewModel._comparativeChartData.value
                comparativeData?.let {
                    val comparativeLocal = it.aiats
                    if (comparativeLocal != null) {
                        bindComparativeScores(comparativeLocal, binding.comparativeBarChart, fragment.requireContext())
                        fragment.showComparativeView(binding)
                    }
                }

                val testWise = viewModel._comparativeTestWiseData.value
                testWise?.let {
                    val testWiseLocal = it.aiats
                    if (testWiseLocal != null) {
                        fragment.setTestWisePerformanceData(binding, testWiseLocal)
                    }
                }
            }

            // ═══════════════════════════════════════════════════════════════
            // DIAGNOSTIC
            // ═══════════════════════════════════════════════════════════════
            TestPerformanceExamType.DIAGNOSTIC -> {
                // This local shadows the constructor's viewModel, so the request goes to the
                // fragment's viewModel property.
                val viewModel: TestPerformanceViewModel = fragment.viewModel
                // The view model receives a string label here, while the FTS branch passes the
                // enum constant instead.
                val newType = "Diagnostic Test"
                viewModel.getSubjectTestPerformance(newType)

                // No analytics event is logged for this tab. Both charts are cleared and all four
                // containers hidden right after the request starts, and nothing in this branch
                // makes them visible again.
                binding.comparativeBarChart.clear()
                binding.lineChart.clear()
                if (binding.cardViewComparative.visibility != View.GONE) {
                    binding.cardViewComparative.visibility = View.GONE
                }
                if (binding.cardViewSubject.visibility != View.GONE) {
                    binding.cardViewSubject.visibility = View.GONE
                }
                if (binding.cardViewOverall.visibility != View.GONE) {
                    binding.cardViewOverall.visibility = View.GONE
                }
                if (binding.testWiseComparativeLayout.visibility != View.GONE) {
                    binding.testWiseComparativeLayout.visibility = View.GONE
                }
            }

            // ═══════════════════════════════════════════════════════════════
            // MOCK
            // ═══════════════════════════════════════════════════════════════
            TestPerformanceExamType.MOCK -> {
                val viewModel: TestPerformanceViewModel = fragment.viewModel
                val newType = "Mock Test"
                // Calls getMockTestPerformanceData rather than getSubjectTestPerformance. The
                // chart and card reset below matches the diagnostic branch step for step.
                viewModel.getMockTestPerformanceData(newType)

                binding.comparativeBarChart.clear()
                binding.lineChart.clear()
                if (binding.cardViewComparative.visibility != View.GONE) {
                    binding.cardViewComparative.visibility = View.GONE
                }
                if (binding.cardViewSubject.visibility != View.GONE) {
                    binding.cardViewSubject.visibility = View.GONE
                }
                if (binding.cardViewOverall.visibility != View.GONE) {
                    binding.cardViewOverall.visibility = View.GONE
                }
                if (binding.testWiseComparativeLayout.visibility != View.GONE) {
                    binding.testWiseComparativeLayout.visibility = View.GONE
                }
            }

            // ═══════════════════════════════════════════════════════════════
            // FTS
            // ═══════════════════════════════════════════════════════════════
            TestPerformanceExamType.FTS -> {
                val type = TestPerformanceExamType.FTS
                // Passes the FTS constant itself to getTestPerformance, then hides the same four
                // views as the diagnostic and mock branches.
                viewModel.getTestPerformance(type)
                binding.comparativeBarChart.clear()
                binding.lineChart.clear()
                if (binding.cardViewComparative.visibility != View.GONE) {
                    binding.cardViewComparative.visibility = View.GONE
                }
                if (binding.cardViewSubject.visibility != View.GONE) {
                    binding.cardViewSubject.visibility = View.GONE
                }
                if (binding.cardViewOverall.visibility != View.GONE) {
                    binding.cardViewOverall.visibility = View.GONE
                }
                if (binding.testWiseComparativeLayout.visibility != View.GONE) {
                    binding.testWiseComparativeLayout.visibility = View.GONE
                }
            }

            else -> {}
        }
    }
}
