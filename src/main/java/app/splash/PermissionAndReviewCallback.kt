/*
 * Serves two separate flows from one object, each casting the stored activity to the concrete type
 * it needs. The Rx consumer path takes a boolean granted flag and either continues to the update
 * check or shows a settings dialog. The task path launches the in-app review flow when review info
 * came back and always hides the loader afterwards.
 */
package app.splash

import android.app.AlertDialog
import android.view.ViewGroup
import app.resources5.StringResourceIds
import toast.showToast
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.splashscreen.activity.SplashActivity
import com.vallenix.doc.ui.doubtDetails.activity.DoubtDetailsActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.drarorex.core.base.activity.BaseViewModelActivity

/**
 * Generic callback for handling both:
 * 1. Permission results (SplashActivity) - boolean granted
 * 2. Review info requests (DoubtDetailsActivity) - Task<Any?> onComplete
 */
class PermissionAndReviewCallback(
    private val activity: BaseViewModelActivity<*, *>,
) : io.reactivex.rxjava3.functions.Consumer<Any>,
    OnCompleteListener<Any?> {
    /**
     * Handles permission results from SplashActivity
     * @param value - Boolean indicating if permission was granted
     */
    override fun accept(value: Any) {
        // This cast throws unless the callback was constructed with a SplashActivity, which
        // NotificationPermissionObserver passes in.
        val splashActivity = activity as SplashActivity
        // A null value reaches the empty branch and does nothing.
        val granted = value as Boolean?

        when (granted) {
            true -> {
                val viewModel = splashActivity.viewModelInstance
                SplashActivity.checkForAppUpdate(viewModel)
            }

            // The dialog cannot be cancelled, so the user must either open app settings or skip.
            // The skip path goes straight to the update check.
            false -> {
                val builder =
                    AlertDialog
                        .Builder(splashActivity)
                        .setTitle(splashActivity.getString(StringResourceIds.notification_per))
                        .setCancelable(false)
                        .setMessage(splashActivity.getString(StringResourceIds.notification_per_des))
                        .setPositiveButton(
                            splashActivity.getString(StringResourceIds.open_app_settings),
                            AppSettingsClickListener(splashActivity),
                        )
                builder.setNegativeButton(
                    splashActivity.getString(StringResourceIds.cancel),
                    SkipPermissionClickListener(splashActivity),
                ).create()
                builder.create()
                    .show()
            }

            null -> {}
        }
    }

    /**
     * Handles review info request completion from DoubtDetailsActivity
     * @param task - Task<Any?> containing the requested review info
     */
    override fun onComplete(task: Task<Any?>) {
        // This cast is valid only when the callback was constructed with a DoubtDetailsActivity.
        val doubtActivity = activity as DoubtDetailsActivity
        when {
            task.isSuccessful -> {
                val result = task.result
                // A successful task with a null result launches nothing but still hides the loader
                // below.
                if (result != null) {
                    val reviewManager = doubtActivity.reviewManager
                    val flow = reviewManager.launchReviewFlow(doubtActivity, result as ReviewInfo)
                    // The outcome of the review flow is not examined.
                    flow.addOnCompleteListener { }
                }
            }

            else -> {
                val exception = task.exception
                // A failure whose exception or message is null shows no toast.
                exception?.message?.let { message ->
                    showToast(doubtActivity, message, ToastType.ERROR)
                }
            }
        }

        // The loader is hidden on every path, whether the task succeeded or failed.
        CommonLoader.hideLoader(doubtActivity.findViewById<ViewGroup>(android.R.id.content))
    }
}
