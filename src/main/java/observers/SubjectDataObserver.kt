package observers

import androidx.lifecycle.Observer
import app.databinding.TestPerformanceBinding
import com.beltavik.datalib.models.testPerformance.SubjectPerformanceLocal
import com.beltavik.datalib.models.testPerformance.TestPerformanceExamType
import com.beltavik.myaakashapp.dashboard.fragments.TestPerformanceFragment
import com.beltavik.myaakashapp.dashboard.fragments.TestPerformanceFragment.Companion.updateEmptyState
import com.beltavik.myaakashapp.dashboard.viewmodels.TestPerformanceViewModel
import com.beltavik.myaakashapp.utils.bindSubjectTrendChart

/**
 * Draws the subject trend of the Diagnostic, Mock and Final Test Series tabs once their request
 * answers (the other tabs are drawn by ExamTypeObserver from data already held): FTS reads the fts
 * entry, the others the generic one.
 */
class SubjectDataObserver(
    private val fragment: TestPerformanceFragment,
    private val viewModel: TestPerformanceViewModel,
    private val binding: TestPerformanceBinding
) : Observer<SubjectPerformanceLocal?> {
    override fun onChanged(value: SubjectPerformanceLocal?) {
        val type = viewModel._tabSelected.value
        if (type != TestPerformanceExamType.DIAGNOSTIC && type != TestPerformanceExamType.MOCK &&
            type != TestPerformanceExamType.FTS
        ) return
        val data = (if (type == TestPerformanceExamType.FTS) value?.fts else value?.generic) ?: return
        binding.lineChart.clear()
        bindSubjectTrendChart(binding.lineChart, data)
        TestPerformanceFragment.configureLineChart(fragment, binding)
        fragment.updateEmptyState(binding, data)
    }
}
