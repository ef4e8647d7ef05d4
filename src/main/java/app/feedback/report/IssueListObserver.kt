/*
 * Reacts to each new issue list by handing it to the fragment's adapter, hiding the loader on the
 * activity's content root, and then showing or hiding the description group and enabling submit
 * from the selection state. The fragment's issueListAdapter and description must already be set up
 * before the first value arrives.
 */
package app.feedback.report

import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.datalib.models.dashboard.IssueOption
import com.beltavik.myaakashapp.feedback.fragments.ReportIssueFragment
import android.view.View

class IssueListObserver(private val fragment: ReportIssueFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val listData = value as List<IssueOption>
        fragment.issueListAdapter.submitList(listData)
        fragment.issueListAdapter.notifyDataSetChanged()
        val rootView = fragment.requireActivity()
            .findViewById<ViewGroup>(android.R.id.content)
        CommonLoader.hideLoader(rootView)
        // The description field is only shown once an issue is selected
        val hasSelected = listData.any { it.isSelected }
        if (hasSelected) {
            val binding = fragment.getBinding()
            if (binding != null && binding.groupDescription.visibility != View.VISIBLE) {
                binding.groupDescription.visibility = View.VISIBLE
            }
            // Submit is enabled only when an issue is selected and the description has non-blank
            // text; for example, a selected issue with a description of "  " still gives false.
            fragment.setSubmitEnabled(
                fragment.description.value.isNotBlank()
            )
        } else {
            val binding = fragment.getBinding()
            if (binding != null && binding.groupDescription.visibility != View.GONE) {
                binding.groupDescription.visibility = View.GONE
            }
            fragment.setSubmitEnabled(false)
        }
    }
}
