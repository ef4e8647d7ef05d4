/*
 * Finishes a successful receipt download. It tells the user, looks up the queued payment by id to
 * build analytics parameters, tracks a receipt-downloaded event, and only then removes the payment
 * from the queue, because the lookup needs the entry to still be there.
 */
package feepayment

import android.widget.Toast
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.datalib.models.feePayment.PaymentHistoryModel
import com.beltavik.myaakashapp.feePayment.activity.FeePaymentActivity
import com.beltavik.myaakashapp.feePayment.viewModel.FeePaymentViewModel
import com.vallenix.analytics.AceAnalytics
import app.core.format.DateFormatUtils
import events.AnalyticsEvents
import toast.showToast

class ReceiptDownloadedRunnable(
    val activity: FeePaymentActivity,
    val paymentId: Long
) : Runnable {
    override fun run() {
        showToast(activity, "Receipt download complete", ToastType.SUCCESS, Toast.LENGTH_LONG)
        // A null queue or no entry for paymentId leaves data null.
        val queue =
            (activity.getViewModel() as FeePaymentViewModel)._receiptDownloadQueue.value
        val data = queue?.firstOrNull {
            it.second == paymentId
        }
        // Order id, receipt URL and mode are always added, as the text "null" when missing. Date
        // and amount are added only when present, and the date only when it parses.
        val map = mutableMapOf<String, Any>().also {
            it["order_id"] = "${data?.first?.payment_id}"
            it["receipt_url"] = "${data?.first?.receiptUrl}"
            data?.first?.trans_date?.let { date ->
                val dateObj = try {
                    // A parse failure is swallowed, so a bad date only drops payment_date and does
                    // not stop the event.
                    DateFormatUtils.isoLocalFormat.parse(date)
                } catch (e: Exception) {
                    null
                }
                if (dateObj != null) {
                    it["payment_date"] = dateObj
                }
            }
            it["payment_mode"] = "${data?.first?.mode}"
            data?.first?.amount?.let { amount ->
                it["payment_amount"] = amount.toInt()
            }
        }
        AceAnalytics.Tracker.track(
            AnalyticsEvents(AnalyticsEvents.AnalyticsEvent("download_receipt_downloaded").also {
                it.params = map
            })
        )
        (activity.getViewModel() as FeePaymentViewModel).removeFromReceiptDownloadQueue(
            paymentId
        )
    }
}
