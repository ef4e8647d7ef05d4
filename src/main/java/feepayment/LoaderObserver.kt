/*
 * Shows the shared loader over the activity's root content view while the observed flag is true,
 * and hides it when the flag is false.
 */
package feepayment

import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.myaakashapp.feePayment.activity.FeePaymentActivity

class LoaderObserver(private val activity: FeePaymentActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) CommonLoader.showLoader(activity.findViewById(android.R.id.content))
        else CommonLoader.hideLoader(activity.findViewById(android.R.id.content))
    }
}
