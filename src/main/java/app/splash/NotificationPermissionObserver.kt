/*
 * Decides on the splash screen whether to ask for the notification permission. A true value skips
 * the request and goes straight to the app update check. A false value requests POST_NOTIFICATIONS
 * through RxPermissions, folds each result into one granted flag and passes it to
 * PermissionAndReviewCallback. The subscription is tracked in the activity's compositeDisposable.
 * The request is recorded as asked in the view model as soon as it is issued, not after the user
 * answers.
 */
package app.splash

import androidx.lifecycle.Observer
import com.beltavik.datalib.models.cache.NotificationPermissionData
import com.beltavik.myaakashapp.splashscreen.activity.SplashActivity
import com.beltavik.myaakashapp.splashscreen.viewmodel.SplashViewModel
import com.beltavik.myaakashapp.splashscreen.viewmodel.setNotificationPermissionAsked
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import java.util.Objects

class NotificationPermissionObserver(
    private val activity: SplashActivity,
    private val viewModel: SplashViewModel,
    private val notificationViewModel: SplashViewModel,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            SplashActivity.checkForAppUpdate(viewModel)
        } else {
            val rxPermissions = RxPermissions(activity)

            val permission =
                arrayOf("android.permission.POST_NOTIFICATIONS")

            // requestEach emits one Permission result for each requested name. With the single
            // name here, buffer(1, 1) produces one list of one item, and all { granted } reduces
            // it to that item's granted flag.
            val permissionResults = rxPermissions.requestEach(*permission)
            // Buffer the results one at a time and map them to a granted flag
            val grantedResults = permissionResults.buffer(1, 1)
                .flatMap({ results -> if (results.isEmpty()) Observable.empty() else Observable.just(results.all { it.granted }) }, Int.MAX_VALUE)
            Objects.requireNonNull(grantedResults, "source is null")
            // Only onNext goes to the callback. The error, completion and subscribe slots take
            // RxJava's stock functions.
            val observer = LambdaObserver<Boolean>(PermissionAndReviewCallback(activity), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            grantedResults.subscribe(observer)
            // Adding the observer lets the activity dispose the pending request together with its
            // other subscriptions.
            activity.compositeDisposable.add(observer)

            notificationViewModel.setNotificationPermissionAsked(NotificationPermissionData(true))
        }
    }
}
