/*
 * Clears only the comparative bar chart and shows a generic error toast when the view model
 * reports no data and a non-empty _comparativeError. The observed string itself is not read, and
 * the line chart is left as it is.
 */
package app.observers

import androidx.lifecycle.Observer
import app.databinding.TestPerformanceBinding
import app.resources5.R
import toast.ToastHelper
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.dashboard.fragments.TestPerformanceFragment
import com.beltavik.myaakashapp.dashboard.viewmodels.TestPerformanceViewModel

class TestPerformanceLoadErrorObserver(
    private val viewModel: TestPerformanceViewModel,
    private val binding: TestPerformanceBinding,
    private val fragment: TestPerformanceFragment
) : Observer<String> {

    override fun onChanged(value: String) {
        val emptySubjects = viewModel._noData.value == true
        val isNotEmpty = viewModel._comparativeError.value.isNullOrEmpty().not()

        // A null _noData counts as false, so no toast appears until it is set true.
        if (emptySubjects and isNotEmpty) {
            binding.comparativeBarChart.clear()

            ToastHelper.showToast(
                fragment, fragment.getString(R.string.something_went_wrong),
                ToastType.ERROR
            )
        }
    }
}
