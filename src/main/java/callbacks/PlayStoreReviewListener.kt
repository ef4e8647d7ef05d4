package callbacks

import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.myaakashapp.parent.fragments.home.ParentHomeFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewInfo
import feedback.ReviewRequestListener
import review.ReviewFlowListener

/** "Rate us on the store" from the parent home: asks Play for the review flow, with the loader up meanwhile. */
class PlayStoreReviewListener(private val fragment: ParentHomeFragment) : ReviewRequestListener {
    override fun onReviewRequested() {
        val request = fragment.reviewManager.requestReviewFlow()
        CommonLoader.showLoader(fragment.requireActivity().findViewById(android.R.id.content))
        @Suppress("UNCHECKED_CAST")
        request.addOnCompleteListener(ReviewFlowListener(fragment) as OnCompleteListener<ReviewInfo>)
    }
}
