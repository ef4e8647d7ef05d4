package app.ui.callbacks

import app.dashboard.listeners.DrmFrameworkFactory
import toast.ToastHelper
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.dashboard.fragments.home.HomeFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

/**
 * The in-app review request's completion: starts the review flow on the home tab's activity.
 * listener must be the HomeFragment, otherwise the cast throws ClassCastException.
 */
class ReviewCallback(
    val listener: Any,
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {

        val fragment = listener as HomeFragment

        if (task.isSuccessful) {
            // We can get the ReviewInfo object
            val reviewInfo = task.result
            reviewInfo?.let {
                fragment.activity?.let { activity ->
                    val flow = fragment.reviewManager.launchReviewFlow(
                        activity,
                        it
                    )
                    flow.addOnCompleteListener(DrmFrameworkFactory())
                }
            }
        } else {
            // A failed task shows a toast only when its exception has a message.
            task.exception?.message?.let {
                ToastHelper.showToast(
                    (fragment),
                    it,
                    ToastType.ERROR
                )
            }
        }

        // Runs on both the success and failure paths, so the loader is hidden whether or not the
        // review flow started. It is skipped if the fragment is no longer attached.
        fragment.activity?.let { activity ->
            CommonLoader.hideLoader(activity.findViewById(android.R.id.content))
        }
    }
}
