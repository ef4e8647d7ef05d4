package callbacks

import com.beltavik.myaakashapp.parent.fragments.home.ParentHomeFragment
import com.beltavik.myaakashapp.utils.showNpsSuccessDialog
import feedback.FeedbackSuccessListener
import resources.R

/** The in-app feedback was sent from the parent home: shows the thank-you dialog. */
class TermDateComparator(private val fragment: ParentHomeFragment) : FeedbackSuccessListener {
    override fun onFeedbackSuccess() {
        showNpsSuccessDialog(
            fragment.requireContext(),
            fragment.resources.getString(R.string.in_app_feedback_success_title),
            fragment.resources.getString(R.string.in_app_feedback_success_des),
        )
    }
}
