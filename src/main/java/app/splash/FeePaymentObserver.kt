/*
 * Opens fee payment with the switch-to-parent flag whenever the observed value is true. A false
 * value is ignored.
 */
package app.splash

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

class FeePaymentObserver(private val activity: DeepLinkActivity<ViewDataBinding>) : Observer<Boolean> {
    override fun onChanged(feePayment: Boolean) {
        if (feePayment) {
            activity.openFeePayment(true)
        }
    }
}
