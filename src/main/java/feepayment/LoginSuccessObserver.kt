/*
 * On a true login-success signal, shows an auto-closing parent profile-switch success dialog and
 * then clears the view model's busy flag.
 */
package feepayment

import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.feePayment.activity.FeePaymentActivity
import com.beltavik.myaakashapp.feePayment.viewModel.FeePaymentViewModel
import com.beltavik.myaakashapp.utils.SuccessLoginDialog
import com.drarorex.core.extensions.empty as emptyText

class LoginSuccessObserver(
    val activity: FeePaymentActivity,
    val viewModel: FeePaymentViewModel
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            // If the activity is finishing, neither the dialog nor the busy reset happens, so
            // isBusy keeps its value; a false signal also does nothing.
            if (!activity.isFinishing) {
                SuccessLoginDialog(
                    isParent = true,
                    isProfileSwitch = true,
                    autoClose = true
                ).display(
                    activity.supportFragmentManager,
                    String.emptyText()
                )
                viewModel.isBusy.value = false
            }
        }
    }
}
