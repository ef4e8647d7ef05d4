/*
 * Returns a transaction's result to the calling screen. It adds the status response and a request
 * code of 1 to the intent's extras, sets the intent as an OK result and finishes the web view
 * activity.
 */
package feepayment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.beltavik.datalib.models.feePayment.TransactionStatusResponse
import com.beltavik.myaakashapp.feePayment.activity.FeePaymentWebViewActivity

class TransactionResultRunnable(
    val activity: FeePaymentWebViewActivity,
    val intent: Intent,
    val transactionStatus: TransactionStatusResponse
) : Runnable {
    override fun run() {
        intent.putExtras(
            Bundle().also {
                it.putParcelable(
                    "trans_details",
                    transactionStatus.response
                )
                it.putInt("INTENT_REQUEST_CODE", 1)
            }
        )
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
