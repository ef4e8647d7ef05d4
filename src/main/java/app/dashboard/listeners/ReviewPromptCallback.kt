/*
 * On a review request, starts the in-app review flow from the fragment's review manager, shows the
 * loader, and hands completion to ReviewCallback; nothing happens when the manager is null.
 */
package app.dashboard.listeners

import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.myaakashapp.dashboard.fragments.home.HomeFragment
import app.ui.callbacks.ReviewCallback
import feedback.ReviewRequestListener

class ReviewPromptCallback(val fragment: HomeFragment) : ReviewRequestListener {
    override fun onReviewRequested() {
        var manager = fragment.reviewManager
        manager?.let {
            val request = it.requestReviewFlow()
            CommonLoader.showLoader(fragment.requireActivity().findViewById(android.R.id.content))
            request.addOnCompleteListener(ReviewCallback(fragment))
        }
    }
}
