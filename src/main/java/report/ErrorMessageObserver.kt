package report

import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.feedback.fragments.ReportIssueFragment
import toast.ToastHelper

/**
 * A failed issue-list load or submit on the report sheet: the loader goes and the message shows as
 * an error toast. An empty message shows nothing.
 */
class ErrorMessageObserver(private val fragment: ReportIssueFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        if (!fragment.isAdded) return
        CommonLoader.hideLoader(fragment.requireActivity().findViewById<ViewGroup>(android.R.id.content))
        if (!value.isNullOrEmpty()) {
            ToastHelper.show(fragment, value, ToastType.ERROR)
        }
    }
}
