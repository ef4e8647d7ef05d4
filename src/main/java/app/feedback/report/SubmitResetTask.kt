package app.feedback.report

import com.beltavik.myaakashapp.classDetails.activity.ClassDetailsActivity
import com.beltavik.myaakashapp.feedback.fragments.ReportIssueFragment
import java.util.TimerTask

/**
 * Runs on the Timer's thread 2 s after an issue was submitted: on the main thread it closes the
 * sheet and, when it was opened from class details, marks that screen so it returns RESULT_OK
 * (the timetable then shows the class's issue as in progress).
 */
class SubmitResetTask(private val fragment: ReportIssueFragment) : TimerTask() {
    override fun run() {
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            (activity as? ClassDetailsActivity)?.resultOk = true
            if (fragment.isAdded) fragment.dismissAllowingStateLoss()
        }
    }
}
