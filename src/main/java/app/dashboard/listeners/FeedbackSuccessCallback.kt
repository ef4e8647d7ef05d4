/*
 * When feedback submission succeeds, shows the NPS success dialog with the in-app feedback success
 * title and description; requireContext throws if the fragment is no longer attached.
 */
package app.dashboard.listeners

import com.beltavik.myaakashapp.dashboard.fragments.home.HomeFragment
import com.beltavik.myaakashapp.utils.showNpsSuccessDialog
import feedback.FeedbackSuccessListener
import resources.R

class FeedbackSuccessCallback(val fragment: HomeFragment) : FeedbackSuccessListener {
    override fun onFeedbackSuccess() {
        showNpsSuccessDialog(
            fragment.requireContext(),
            title = fragment.resources.getString(R.string.in_app_feedback_success_title),
            notificationText = fragment.resources.getString(R.string.in_app_feedback_success_des)
        )
    }
}
