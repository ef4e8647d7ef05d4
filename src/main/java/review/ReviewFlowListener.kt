/*
 * Completion callback for a task whose result is expected to be a ReviewInfo. A success with a
 * non-null result launches the flow through the fragment's reviewManager, but only while the
 * fragment has an activity. A success with a null result, or a failure without a message, shows
 * nothing.
 */
package review

import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.parent.fragments.home.ParentHomeFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import toast.ToastHelper

/** The parent home's review request: shows Play's review flow, or the error, then hides the loader. */
class ReviewFlowListener(private val target: Any) :
    OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        // The cast throws ClassCastException when target is any other type.
        val parent = target as ParentHomeFragment
        if (task.isSuccessful) {
            val result = task.result as ReviewInfo?
            if (result != null) {
                parent.activity?.let {
                    val ar: Task<Void> = parent.reviewManager.launchReviewFlow(it, result)
                    ar.addOnCompleteListener { }
                }
            }
        }else {
                val exception = task.exception
                if (exception != null) {
                    val errorMessage = exception.message
                    if (errorMessage != null) {
                        // Display the error message
                        ToastHelper.showToast(parent, errorMessage, ToastType.ERROR)
                    }
                }
            }

           // Runs on every outcome, but only while the fragment is attached to an activity.
           parent.activity?.let { CommonLoader.hideLoader(it.findViewById(android.R.id.content)) }
    }

}
