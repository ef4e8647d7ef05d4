/*
 * Reports a failed receipt download to the user, then removes that payment from the fee payment
 * view model's receipt download queue so the same payment can be queued again.
 */
package feepayment

import android.widget.Toast
import android.app.DownloadManager
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.feePayment.activity.FeePaymentActivity
import com.beltavik.myaakashapp.feePayment.viewModel.FeePaymentViewModel
import toast.showToast

class DownloadFailedRunnable(
    val errorCode: Int?,
    val activity: FeePaymentActivity,
    val paymentId: Long
) : Runnable {
    override fun run() {
        showToast(
            activity,
            "Download Failed: ${
                when (errorCode) {
                    DownloadManager.ERROR_INSUFFICIENT_SPACE ->
                        "Insufficient Storage Space"
                    else -> "Something went wrong"
                }
            }",
            ToastType.ERROR,
            Toast.LENGTH_LONG
        )
        with(activity.getViewModel() as FeePaymentViewModel) {
            removeFromReceiptDownloadQueue(paymentId)
        }
    }

}
