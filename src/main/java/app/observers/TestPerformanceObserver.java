/*
 * Pushes test-wise comparative performance data into the test performance screen, but only when
 * the view model's is40_80Persona check holds. The selected tab picks the list: the FTS list on
 * the FTS tab, otherwise the generic list.
 * TestPerformanceFragment.Companion.setTestWisePerformanceData renders it with the held fragment
 * and binding.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.beltavik.datalib.models.testPerformance.TestPerformanceExamType;
import com.beltavik.datalib.models.testPerformance.TestWiseComparativePercentageData;
import com.beltavik.datalib.models.testPerformance.TestWiseComparativePerformanceList;
import com.beltavik.myaakashapp.dashboard.fragments.TestPerformanceFragment;
import com.beltavik.myaakashapp.dashboard.viewmodels.TestPerformanceViewModel;

import app.databinding.TestPerformanceBinding;

import java.util.List;

public final class TestPerformanceObserver implements Observer {
    public final TestPerformanceViewModel viewModel;
    public final TestPerformanceFragment fragment;
    /**
     * Holds the screen binding given as the constructor's third argument, and it is handed to each
     * render call.
     */
    public final TestPerformanceBinding callback;

    @Override
    public final void onChanged(Object obj) {
        TestWiseComparativePerformanceList testWiseComparativePerformanceList = (TestWiseComparativePerformanceList) obj;
        TestPerformanceViewModel testPerformanceViewModel = this.viewModel;
        // When this check is false, the emission is dropped whatever the tab or payload.
        if (testPerformanceViewModel.is40_80Persona()) {
            TestPerformanceBinding binding = this.callback;
            TestPerformanceFragment fragment = this.fragment;
            // The tab is compared by reference with ==, so a null tab value takes the generic
            // branch. Example: with the FTS tab, a null fts list and a non-null generic list,
            // nothing renders, because generic is read only when the tab is not FTS.
            if (testPerformanceViewModel.get_tabSelected().getValue() == TestPerformanceExamType.FTS) {
                if (testWiseComparativePerformanceList != null) {
                    List<TestWiseComparativePercentageData> fts = testWiseComparativePerformanceList.getFts();
                    if (fts != null) {
                        TestPerformanceFragment.Companion.setTestWisePerformanceData(fragment, binding, fts);
                    }
                }
            } else if (testWiseComparativePerformanceList != null) {
                List<TestWiseComparativePercentageData> generic = testWiseComparativePerformanceList.getGeneric();
                if (generic != null) {
                    TestPerformanceFragment.Companion.setTestWisePerformanceData(fragment, binding, generic);
                }
            }
        }
    }

    public TestPerformanceObserver(
            TestPerformanceFragment testPerformanceFragment,
            TestPerformanceViewModel viewModel,
            TestPerformanceBinding binding
    ) {
        this.viewModel = viewModel;
        this.fragment = testPerformanceFragment;
        this.callback = binding;
    }
}
