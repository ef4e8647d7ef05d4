package app.splash

import androidx.lifecycle.Observer
import com.beltavik.datalib.models.cache.NotificationPermissionData
import com.beltavik.myaakashapp.splashscreen.activity.SplashActivity
import com.beltavik.myaakashapp.splashscreen.viewmodel.SplashViewModel
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.operators.observable.ObservableBuffer
import java.util.Objects

class NotificationPermissionObserver(
    private val activity: SplashActivity,
    private val viewModel: SplashViewModel,
    private val notificationViewModel: SplashViewModel,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // True goes straight to the update check; false first requests POST_NOTIFICATIONS.
        if (value) {
            SplashActivity.checkForAppUpdate(viewModel)
        } else {
            val rxPermissions = tl.j_2(activity)

            val permission =
                arrayOf("android.permission.POST_NOTIFICATIONS")

            val permissionResults = tl.j_2.a(rxPermissions, xm.b_2.g(tl.j_2.b), permission)
            an.b_2.a(1, "count")
            an.b_2.a(1, "skip")
            // Buffer the results one at a time and map them to a granted flag
            val grantedResults = ObservableBuffer(permissionResults, 1, 1).e(tl.g_2(), Int.MAX_VALUE)
            Objects.requireNonNull(grantedResults, "source is null")
            // Each granted flag reaches PermissionAndReviewCallback.accept.
            val observer = LambdaObserver(PermissionAndReviewCallback(activity), an.a_2.d)
            grantedResults.c(observer)
            // The observer is added to the activity's disposables.
            activity.compositeDisposable.a(observer)

            // Marked as asked as soon as the request is subscribed, before the user answers.
            notificationViewModel.setNotificationPermissionAsked(NotificationPermissionData(true))
        }
    }
}
