/*
 * LiveData observer on the test performance screen. Each delivered result is checked against the
 * tab the view model currently has selected, and the matching entry is taken from it. The bar
 * chart is then cleared and rebound from that entry, and the fragment's helper shows the
 * comparative section.
 */
package observers

import androidx.lifecycle.Observer
import app.databinding.TestPerformanceBinding
import com.beltavik.datalib.models.testPerformance.ComparativePerformanceList
import com.beltavik.datalib.models.testPerformance.TestPerformanceExamType
import com.beltavik.myaakashapp.dashboard.fragments.TestPerformanceFragment
import com.beltavik.myaakashapp.dashboard.fragments.TestPerformanceFragment.Companion.showComparativeView
import com.beltavik.myaakashapp.dashboard.viewmodels.TestPerformanceViewModel
import com.beltavik.myaakashapp.utils.bindComparativeScores

/**
 * Draws the comparative scores of the Diagnostic, Mock and Final Test Series tabs once their
 * request answers: FTS reads the fts entry, the others the generic one.
 */
class ComparativeDataObserver(
    private val fragment: TestPerformanceFragment,
    private val viewModel: TestPerformanceViewModel,
    private val binding: TestPerformanceBinding
) : Observer<ComparativePerformanceList?> {
    override fun onChanged(value: ComparativePerformanceList?) {
        // The tab is read when the result arrives, not when the observer is created, so a late
        // result is judged by whichever tab is selected at that moment.
        val type = viewModel._tabSelected.value
        if (type != TestPerformanceExamType.DIAGNOSTIC && type != TestPerformanceExamType.MOCK &&
            type != TestPerformanceExamType.FTS
        ) return
        // A null result, or a missing entry for that tab, returns early and leaves the chart as it
        // was drawn before.
        val data = (if (type == TestPerformanceExamType.FTS) value?.fts else value?.generic) ?: return
        // The chart is cleared before rebinding so that bars from the previous tab do not stay on
        // screen beside the new ones.
        binding.comparativeBarChart.clear()
        bindComparativeScores(data, binding.comparativeBarChart, fragment.requireContext())
        // The section is shown only after the chart holds the new data.
        fragment.showComparativeView(binding)
    }
}
