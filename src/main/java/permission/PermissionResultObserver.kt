package permission

import android.app.Activity
import android.widget.Toast
import com.beltavik.audiobook.R
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/** Result of the notification permission request: when refused, says why the player wants it. */
class PermissionResultObserver(private val activity: Activity) : Observer<Boolean> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(granted: Boolean) {
        if (!granted) {
            Toast.makeText(activity, R.string.notification_permission_dialog_desc, Toast.LENGTH_LONG).show()
        }
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
