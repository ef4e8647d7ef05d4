package feepayment

import com.beltavik.myaakashapp.feePayment.activity.FeePaymentWebViewActivity

/**
 * What the activity component does for FeePaymentWebViewActivity: fills its @Inject fields.
 */
interface FeePaymentWebViewActivity_GeneratedInjector {
    fun injectFeePaymentWebViewActivity(activity: FeePaymentWebViewActivity)
}
