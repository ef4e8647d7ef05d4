/*
 * Answers a transaction event from the payment web page by sending parameters back through the web
 * view activity. A pre-transaction event sends user and selected-course details, and any other
 * event sends the current auth and refresh tokens. Each payload is a Gson JSON string passed
 * through encodePayload before sendEventToWeb delivers it under its event type.
 */
package feepayment

import com.beltavik.datalib.models.feePayment.ActiveCoursesModel
import com.beltavik.datalib.models.feePayment.DueDataModel
import com.beltavik.datalib.models.feePayment.SendPostOrderRequest
import com.beltavik.datalib.models.feePayment.SendPreOrderRequest
import com.beltavik.datalib.models.feePayment.TransactionEventModel
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.myaakashapp.feePayment.activity.FeePaymentWebViewActivity
import com.beltavik.myaakashapp.feePayment.viewModel.FeePaymentViewModel
import com.google.gson.Gson

class PreOrderSendRunnable(
    val transactionEvent: TransactionEventModel,
    val webViewActivity: FeePaymentWebViewActivity
) : Runnable {
    override fun run() {
        val viewModel = webViewActivity.getViewModel() as FeePaymentViewModel
        // The event's pre_transaction flag alone decides which of the two messages is sent.
        if (transactionEvent.pre_transaction) {
            // With a null selection or a null field, toString() yields the text
            // "null" for each course value, while name and email fall back to "".
            val selectedCourse =
                viewModel._selectedCourse.value
            val userDetails = viewModel._userDetails.value
            // Course fields come from the pair's first element and due-instalment fields from its
            // second; a new Gson instance builds the JSON on each run.
            with(FeePaymentWebViewActivity) { webViewActivity.sendEventToWeb(
                type = "SEND_PREORDER_API_PARAMS",
                webViewActivity.encodePayload(
                    Gson().toJson(
                        SendPreOrderRequest(
                            userName = userDetails?.firstName ?: "",
                            userEmail = userDetails?.email ?: "",
                            courseDueAmount = selectedCourse?.second?.due_amount.toString(),
                            courseName = selectedCourse?.first?.course.toString(),
                            courseId = selectedCourse?.first?.course_id.toString(),
                            courseApplicationNumber = selectedCourse?.second?.installment_number.toString(),
                            courseDueDate = selectedCourse?.second?.due_date.toString(),
                            terms = selectedCourse?.first?.term.toString(),
                            businessUnit = selectedCourse?.first?.business_unit.toString(),
                            itemTypes = selectedCourse?.second?.item_types.toString()
                        )
                    )
                )
            ) }
        } else {
            // The tokens are read at send time, so the page gets whatever values the view model
            // holds now. With Gson's default settings, a null token is left out of the JSON rather
            // than written as null.
            val authToken = viewModel._authToken.value
            val refreshToken = viewModel._refreshToken.value
            with(FeePaymentWebViewActivity) { webViewActivity.sendEventToWeb(
                type = "SEND_POSTORDER_API_PARAMS",
                webViewActivity.encodePayload(
                    Gson().toJson(
                        SendPostOrderRequest(
                            authToken = authToken,
                            refreshToken = refreshToken
                        )
                    )
                )
            ) }
        }

    }
}
