/*
 * Redraws the overall performance section when new overall data is emitted, but only while
 * _tabSelected holds OVERALL_PERFORMANCE. Emissions that arrive while another tab is selected are
 * ignored, so they cannot overwrite that tab's charts.
 */
package app.observers

import android.view.View
import androidx.lifecycle.Observer
import com.beltavik.datalib.models.testPerformance.TestPerformanceDataLocal
import com.beltavik.datalib.models.testPerformance.TestPerformanceExamType
import com.beltavik.myaakashapp.dashboard.fragments.TestPerformanceFragment
import com.beltavik.myaakashapp.dashboard.fragments.TestPerformanceFragment.Companion.updateProgressIndicator
import com.beltavik.myaakashapp.dashboard.fragments.TestPerformanceFragment.Companion.showOverallView
import com.beltavik.myaakashapp.dashboard.viewmodels.TestPerformanceViewModel
import com.beltavik.myaakashapp.utils.bindOverallPerformance
import app.databinding.TestPerformanceBinding
import resources.R

class OverallDataObserver(
    private val fragment: TestPerformanceFragment,
    private val viewModel: TestPerformanceViewModel,
    private val binding: TestPerformanceBinding
) : Observer<TestPerformanceDataLocal?> {
    override fun onChanged(value: TestPerformanceDataLocal?) {
        if (viewModel._tabSelected.value == TestPerformanceExamType.OVERALL_PERFORMANCE) {
            binding.apply {
                // The error view is set to INVISIBLE, which keeps its layout space, before the
                // chart is drawn.
                if (binding.errorView.visibility != View.INVISIBLE) {
                    binding.errorView.visibility = View.INVISIBLE
                }
                // A null value while the overall tab is selected throws a NullPointerException at
                // the !! operator.
                bindOverallPerformance(value!!, barChart, fragment.requireContext())
                if (rvTab.visibility != View.VISIBLE) {
                    rvTab.visibility = View.VISIBLE
                }
                fragment.showOverallView(binding)
                if (emptyData.root.visibility != View.GONE) {
                    emptyData.root.visibility = View.GONE
                }
                // The progress indicator is set last here, after the chart, the tab list and the
                // overall view have been updated.
                fragment.updateProgressIndicator(
                    binding = binding,
                    progress = 81,
                    max = 42,
                    title = fragment.getString(R.string.overall_test_attendance),
                    colorsRef = R.color.blue_00b0f5
                )
            }
        }
    }
}
