/*
 * Reacts to test performance errors by clearing both charts and showing a generic error toast. The
 * observed string is ignored, and the decision rests on the view model's _noData flag and _error
 * value.
 */
package app.observers

import androidx.lifecycle.Observer
import app.databinding.TestPerformanceBinding
import app.resources5.R
import toast.ToastHelper
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.dashboard.fragments.TestPerformanceFragment
import com.beltavik.myaakashapp.dashboard.viewmodels.TestPerformanceViewModel

class TestPerformanceErrorObserver(
    private val viewModel: TestPerformanceViewModel,
    private val binding: TestPerformanceBinding,
    private val fragment: TestPerformanceFragment
) : Observer<String> {

    override fun onChanged(value: String) {
        val emptySubjects = viewModel._noData.value == true
        val hasTest = viewModel._error.value.isNullOrEmpty().not()

        // Both conditions must hold: _noData exactly true and a non-empty _error. A null _noData
        // counts as false.
        if (emptySubjects and hasTest) {
            binding.run {
                lineChart.clear()
                comparativeBarChart.clear()
            }

            ToastHelper.showToast(
                fragment, fragment.getString(R.string.something_went_wrong),
                ToastType.ERROR
            )
        }
    }
}
