/*
 * Three functions each build a title-less Dialog, inflate a view binding into it, fill it and show
 * it. Each call makes its own dialog, and no state is shared between them. The fee-payment dialog
 * passes the user's choice to a BottomSheetListener, calling onConfirm or onDismiss before it
 * dismisses itself. The NPS success dialog fills in its texts and dismisses itself after 2000 ms.
 * The payment-status dialog maps the response's paymentStatus string to a status text, message,
 * icon, colour and analytics event name. It tracks that event with order details and, for pending
 * states, dismisses itself after 10000 ms.
 */
package com.beltavik.myaakashapp.utils

import events.AnalyticsEvents
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import androidx.compose.ui.platform.a1_2
import colors.ColorResolver
import com.beltavik.datalib.models.feePayment.TransactionCompletedResponse
import com.beltavik.myaakashapp.R
import app.databinding.ParentSwitchBinding as DialogFeePaymentBinding
import app.databinding.ActionButtonsBinding as DialogNpsFeedbackSuccessBinding
import app.databinding.PaymentStatusBinding as DialogPaymentStatusBinding
import com.beltavik.myaakashapp.feePayment.activity.FeePaymentActivity
import app.navigation.helpers.TextAndImageUtils
import app.calendar.BottomSheetListener
import app.resources4.AnalyticsTracker
import java.util.Date

/**
 * One flag, isCancelable, controls both back-button cancellation and outside-touch cancellation.
 * Nothing is returned, so the caller never holds the dialog and only the two handlers below can
 * close it.
 */
fun showFeeAndPaymentDialog(
    activity: Activity,
    isCancelable: Boolean,
    switchProfileClickListener: BottomSheetListener
) {
    // Initialize the dialog
    val dialog = Dialog(activity)
    dialog.apply {
        // Android requires requestWindowFeature to run before setContentView, which happens in the
        // next apply block; the other order throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(isCancelable)
    }

    val binding: DialogFeePaymentBinding = DialogFeePaymentBinding.inflate(
        LayoutInflater.from(activity)
    )

    dialog.apply {
        setContentView(binding.root)
        setCanceledOnTouchOutside(isCancelable)
        // The transparent window background lets the layout's own shape and margins show instead
        // of the default dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        show()
    }


    a1_2.a(binding.btnSwitchParentProfile) {
        // The isShowing guard means the listener is told at most once: after dismiss, a later run
        // of this lambda does nothing.
        if (dialog.isShowing) {
            switchProfileClickListener.onConfirm()
            dialog.dismiss()
        }
    }


    a1_2.a(binding.ivClose) {
        if (dialog.isShowing) {
            switchProfileClickListener.onDismiss()
            dialog.dismiss()
        }
    }

}

/**
 * If notificationText is null or empty, primaryText keeps whatever text the layout defines; only
 * secondaryText is always set.
 */
fun showNpsSuccessDialog(context: Context, title: String, notificationText: String?) {
    // Initialize the dialog
    val dialog = Dialog(context)
    dialog.apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
    }

    val binding = DialogNpsFeedbackSuccessBinding.inflate(
        LayoutInflater.from(context)
    )

    binding.apply {
        secondaryText.text = title
        if (notificationText?.isNotEmpty() == true) {
            binding.primaryText.text = notificationText
        }
    }

    dialog.setContentView(binding.root);
    // Outside touches do not close the dialog, but the back button does, because
    // setCancelable(true) was set above.
    dialog.setCanceledOnTouchOutside(false);
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent);
    dialog.show();

    binding.button.setOnClickListener {
        dialog.dismiss();
    }

    // The timer fires 2000 ms after show even if the button has already closed the dialog; calling
    // dismiss on a dialog that is no longer showing has no effect.
    Handler(Looper.getMainLooper()).postDelayed({
        dialog.dismiss()
    }, 2000)


}
fun showPaymentStatusDialog(context: FeePaymentActivity, paymentDetails: TransactionCompletedResponse) {
    // Initialize the dialog
    val dialog = Dialog(context)
    dialog.apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancellation off, the dialog closes only through ivClose or, for pending states,
        // the timer at the end.
        setCancelable(false)
    }

    val binding = DialogPaymentStatusBinding.inflate(
         LayoutInflater.from(context)
    )
    // The defaults are the success values, so a status matching no branch (for example "refunded")
    // shows success text and icon. For such a status, event stays "", the text colour is left as
    // is, and ivClose keeps its layout visibility.
    var status = context.getString(R.string.success_status)
    var message = context.getString(R.string.success_msg)
    var drawable = R.drawable.ic_feedback_submitted
    var event = ""
    when (paymentDetails.paymentStatus) {
        "success" -> {
            status = context.getString(R.string.success_status)
            message = context.getString(R.string.success_msg)
            drawable = R.drawable.ic_feedback_submitted
            if (binding.ivClose.visibility != VISIBLE) {
                binding.ivClose.visibility = VISIBLE
            }
            binding.paymentStatusText.setTextColor(
                ColorResolver.resolveColor(context, R.color.color_07794C)
            )
            event = "status_feeandpayments_successful"
        }
        "pending", "in_progress" -> {
            status = context.getString(R.string.pending_status)
            message = context.getString(R.string.pending_msg)
            drawable = R.drawable.ic_pending_payment
            // Hiding ivClose, together with setCancelable(false), leaves the 10000 ms timer below
            // as the only way a pending or in-progress dialog closes.
            if (binding.ivClose.visibility != GONE) {
                binding.ivClose.visibility = GONE
            }
            // Both statuses share this branch's UI, so this inner check is what gives each its own
            // event name.
            if (paymentDetails.paymentStatus == "pending") {
                event = "status_feeandpayments_pending"
            } else if (paymentDetails.paymentStatus == "in_progress") {
                event = "status_feeandpayments_Inprogress"
            }
            binding.paymentStatusText.setTextColor(
                ColorResolver.resolveColor(context, R.color.color_D29822)
            )
        }
        "failed", "cancelled" -> {
            status = context.getString(R.string.failed_status)
            message = context.getString(R.string.failed_msg)
            drawable = R.drawable.ic_failed_payment
            if (binding.ivClose.visibility != VISIBLE) {
                binding.ivClose.visibility = VISIBLE
            }
            if (paymentDetails.paymentStatus == "failed") {
                event = "status_feeandpayments_failed"
            } else if (paymentDetails.paymentStatus == "cancelled") {
                event = "status_feeandpayments_cancelled"
            }
            binding.paymentStatusText.setTextColor(
                ColorResolver.resolveColor(context, R.color.color_B32306)
            )
        }
    }
    // Payment Date is the device time at the moment the dialog is built, not a time taken from the
    // response.
    val propMap = mutableMapOf<String, Any?>(
        "Payment ID" to paymentDetails.orderId.toString(),
        "Payment Amount" to paymentDetails.amount.toString(),
        "Payment Date" to Date(),
        "Payment Mode" to paymentDetails.paymentMode.toString()
    )

    // The event is tracked once per call, before the dialog is shown, using whatever name the when
    // block chose.
    AnalyticsTracker.track(
        AnalyticsEvents.AnalyticsEvent(event).apply { properties = propMap }
    )


    binding.apply {
        amountText.text = context.getString(R.string.amount_string, TextAndImageUtils.formatWithCommas(paymentDetails.amount.toString()))
        orderIdText.text = context.getString(
            R.string.order_id_msg,
            paymentDetails.orderId
        )
        messageText.text = message
        paymentStatusText.text = status
        statusIcon.setImageResource(drawable)

        a1_2.a(ivClose) {
            dialog.dismiss()
        }
    }

    dialog.setContentView(binding.root)
    dialog.show()
    // "pending" and "in_progress" close themselves after 10000 ms.
    if(paymentDetails.paymentStatus=="pending" || paymentDetails.paymentStatus=="in_progress"){
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
        }, 10000)
    }

}
