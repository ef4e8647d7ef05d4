package observers

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.TestPerformanceBinding
import com.beltavik.datalib.models.testPerformance.TestPerformanceExamType
import com.beltavik.datalib.models.testPerformance.TestWiseComparativePerformanceList
import com.beltavik.myaakashapp.dashboard.fragments.TestPerformanceFragment
import com.beltavik.myaakashapp.dashboard.viewmodels.TestPerformanceViewModel

/**
 * Hides the test-wise list of the Diagnostic, Mock and Final Test Series tabs when their answer
 * holds no tests for it; TestPerformanceObserver fills the list when there are some.
 */
class TestWiseDataObserver(
    private val fragment: TestPerformanceFragment,
    private val viewModel: TestPerformanceViewModel,
    private val binding: TestPerformanceBinding
) : Observer<TestWiseComparativePerformanceList?> {
    override fun onChanged(value: TestWiseComparativePerformanceList?) {
        val type = viewModel._tabSelected.value
        if (type != TestPerformanceExamType.DIAGNOSTIC && type != TestPerformanceExamType.MOCK &&
            type != TestPerformanceExamType.FTS
        ) return
        val list = if (type == TestPerformanceExamType.FTS) value?.fts else value?.generic
        if (list.isNullOrEmpty() && fragment.view != null) {
            if (binding.testWiseComparativeLayout.visibility != View.GONE) binding.testWiseComparativeLayout.visibility = View.GONE
            if (binding.tvViewMore.visibility != View.GONE) binding.tvViewMore.visibility = View.GONE
        }
    }
}
