package app.ui.callbacks

import android.content.Context
import androidx.camera.core.CameraX
import androidx.camera.lifecycle.ProcessCameraProvider
import app.dashboard.listeners.DrmFrameworkFactory
import toast.ToastHelper
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.dashboard.fragments.home.HomeFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

/**
 * One class backs two callbacks. listener must be a Context when used through apply and a
 * HomeFragment when used through onComplete, otherwise the cast throws ClassCastException.
 */
class ReviewCallback(
    val listener: Any, // a Context for apply, a HomeFragment for onComplete
) : androidx.camera.core.l_2.g_2.b_2<Any?, Any?>, m.a_2<Any?, Any?>, OnCompleteListener<ReviewInfo> {

    override fun apply(o: Any?): Any? {
        val context = listener as Context
        val cameraX = o as CameraX
        val provider = ProcessCameraProvider.f
        provider.e = cameraX
        y.e_2.a(context)
        return provider
    }

    override fun onComplete(task: Task<ReviewInfo>) {

        val fragment = listener as HomeFragment

        if (task.isSuccessful) {
            // We can get the ReviewInfo object
            val reviewInfo = task.result
            reviewInfo?.let {
                fragment.activity?.let { activity ->
                    val flow = fragment.manager.launchReviewFlow(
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
        // review flow started. requireActivity throws if the fragment is no longer attached.
        CommonLoader.hideLoader(fragment.requireActivity().findViewById(android.R.id.content))
    }
}
