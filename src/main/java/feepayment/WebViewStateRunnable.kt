package feepayment

import com.beltavik.myaakashapp.feePayment.activity.FeePaymentWebViewActivity
import app.databinding.WebViewBinding

/**
 * Fails with ClassCastException when the binding is not a WebViewBinding.
 */
class WebViewStateRunnable(
    private val activity: FeePaymentWebViewActivity
) : Runnable {
    override fun run() {
        // Only the binding's type is checked here; nothing else is done.
        activity.binding as WebViewBinding
    }
}
