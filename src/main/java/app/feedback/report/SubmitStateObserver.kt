/*
 * Handles the result of an issue submission for the report fragment. A true value hides the form
 * group, shows the submitted group, relabels the submit button with the done text and runs
 * SubmitResetTask two seconds later. A false value shows an error toast instead.
 */
package app.feedback.report

import android.view.View
import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.feedback.fragments.ReportIssueFragment
import app.databinding.IssueFormBindingBase
import app.resources5.StringResourceIds
import toast.ToastHelper
import java.util.Timer
import java.util.TimerTask

class SubmitStateObserver(
    private val fragment: ReportIssueFragment,
    private val binding: IssueFormBindingBase
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (value as Boolean) {
            if (binding.groupSubmitIssue.visibility != View.GONE) {
                binding.groupSubmitIssue.visibility = View.GONE
            }
            if (binding.groupIssueSubmitted.visibility != View.VISIBLE) {
                binding.groupIssueSubmitted.visibility = View.VISIBLE
            }
            val doneLabel = fragment.getString(StringResourceIds.done)
            binding.tvSubmit.text = doneLabel
            val timer = Timer()
            val resetTask = SubmitResetTask(fragment)
            // Each success creates a new Timer that runs the reset once after 2000 ms. The finally
            // block cancels that timer even if the reset throws, so its background thread ends.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    try {
                        resetTask.run()
                    } finally {
                        timer.cancel()
                    }
                }
            }, 2000L)
            return
        }
        ToastHelper.show(
            fragment,
            fragment.getString(StringResourceIds.something_went_wrong),
            ToastType.ERROR
        )
    }
}
