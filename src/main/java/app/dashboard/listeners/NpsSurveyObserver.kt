/*
 * Watches the NPS survey message. When a failed result's text contains alreadySubmitted, it posts
 * true to isSubmitting, clears the message and refetches survey info. It then tells the user the
 * feedback was already submitted.
 */
package app.dashboard.listeners

import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.dashboard.fragments.home.HomeFragment
import com.beltavik.myaakashapp.utils.showNpsSuccessDialog
import resources.R

class NpsSurveyObserver(val fragment: HomeFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        val addRemove = value as Pair<Boolean, String>
        if (!addRemove.first && addRemove.second.contains("alreadySubmitted")) {
            fragment.viewModel.isSubmitting.postValue(true)
            // The reset emission (false, "") doesn't match the condition above, so the dialog
            // shows once per such message.
            fragment.viewModel.npsSurveyMessage.value = Pair(false, "")
            fragment.viewModel.getNpsSurveyInfo()

            showNpsSuccessDialog(
            fragment.requireContext(),
                title = fragment.resources.getString(R.string.your_feedback_already_submitted),
                notificationText = null
            )
        }
    }
}
