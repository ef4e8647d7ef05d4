/*
 * Handles a storage permission result as an RxJava Consumer. A grant runs the supplied callback,
 * and a denial shows an error toast and a dialog that leads to the app settings.
 */
package feepayment

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.feePayment.activity.FeePaymentActivity
import app.resources5.StringResourceIds
import toast.showToast
import io.reactivex.rxjava3.functions.Consumer
import app.servicerequest.inject.OpenSettingsListener

class PermissionGrantedListener(
    val activity: FeePaymentActivity,
    val onPermissionGranted: () -> Unit
) : Consumer<Boolean> {
    override fun accept(isPermissionGranted: Boolean) {
        if (isPermissionGranted) {
            onPermissionGranted()
        } else {
            val errorMsg = activity.resources.getString(
                StringResourceIds.storage_perm_request_msg
            )
            showToast(activity, errorMsg, ToastType.ERROR, Toast.LENGTH_LONG)
            val splitGroupDialog = AlertDialog.Builder(
                activity
            )
            splitGroupDialog.setCancelable(true)
            splitGroupDialog.setTitle(
                activity.getString(StringResourceIds.enable_storage_permission_header)
            )
            // The resource id is passed straight in, and the builder's int overload resolves it to
            // text.
            splitGroupDialog.setMessage(
                StringResourceIds.storage_permission_message_download_receipt
            )
            // Only a positive button is set; because the dialog is cancelable, the user can also
            // leave it by cancelling.
            splitGroupDialog.setPositiveButton(
                activity.getString(StringResourceIds.open_settings),
                OpenSettingsListener(activity)
            )
            splitGroupDialog.create().show()
        }
    }
}
