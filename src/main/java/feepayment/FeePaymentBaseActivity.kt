package feepayment

import base.HiltComposeActivity
import com.beltavik.myaakashapp.feePayment.viewModel.FeePaymentViewModel
import com.drarorex.core.base.viewModel.BaseViewModel
import kotlin.reflect.KClass

/**
 * The fee payment screen's compose base: its view model comes from the application's graph, and
 * the runnables and observers that hold the activity reach it through [getViewModel].
 */
abstract class FeePaymentBaseActivity(viewModelClass: KClass<FeePaymentViewModel>) :
    HiltComposeActivity<FeePaymentViewModel>(viewModelClass) {

    // Another JVM name: the base's viewModel property already takes getViewModel().
    @JvmName("viewModelValue")
    fun getViewModel(): BaseViewModel = viewModel
}
