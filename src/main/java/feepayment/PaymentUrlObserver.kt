package feepayment

import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.feePayment.activity.FeePaymentWebViewActivity
import com.beltavik.myaakashapp.feePayment.viewModel.FeePaymentViewModel
import app.databinding.WebViewBinding

class PaymentUrlObserver(
    val activity: FeePaymentWebViewActivity,
    private val binding: WebViewBinding
) : Observer<String?> {

    // The emitted value is not used; the URL is rebuilt from the current tokens.
    override fun onChanged(value: String?) {
        // Every emission reloads the page. A null token appears in the query as the text "null",
        // and the base comes from dependencies.docWebUrl.
        binding.webView.loadUrl(
            activity.run {
                val viewModel = getViewModel() as FeePaymentViewModel
                "${dependencies.docWebUrl}lms/webview-pages/fee-payment/?ace_token=${viewModel._authToken.value}&refresh_token=${viewModel._refreshToken.value}"
            }
        )
    }

}
