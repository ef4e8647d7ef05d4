/*
 * Reacts to the selected fee payment tab. The active tab loads the active courses, and every other
 * type logs a payment history tap and then loads the payment history.
 */
package feepayment

import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.feePayment.activity.FeePaymentActivity
import com.beltavik.myaakashapp.feePayment.compose.activeCourses.FeePaymentType
import com.beltavik.myaakashapp.feePayment.viewModel.FeePaymentViewModel
import com.vallenix.analytics.AceAnalytics
import events.AnalyticsEvents

class FeePaymentTypeObserver(
    val activity: FeePaymentActivity,
    val viewModel: FeePaymentViewModel
) : Observer<FeePaymentType> {
    override fun onChanged(value: FeePaymentType) {
        if (value == FeePaymentType.ACTIVE) {
            viewModel.getActiveCoursesList()
        } else {
            val analyticsEvent =
                if ((activity.getViewModel() as FeePaymentViewModel)._isParentProfile.value == true)
                    AnalyticsEvents(AnalyticsEvents.AnalyticsEvent("parent_tap_feeandpayments_payment history"))
                else AnalyticsEvents(AnalyticsEvents.AnalyticsEvent("tap_feeandpayments_payment history"))

            AceAnalytics.Tracker.track(
                analyticsEvent
            )
            viewModel.getPaymentHistory()
        }
    }
}
