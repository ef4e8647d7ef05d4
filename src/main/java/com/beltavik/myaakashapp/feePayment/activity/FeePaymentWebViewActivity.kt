/*
 * Shows the fee payment page in a web view and passes events between the page and the app. On bind
 * it copies the course and due models from the intent into the view model, wipes web storage and
 * sets up the web view, registering a bridge that the page calls. fetchInitialData asks the view
 * model for tokens and user details, and observeData hands auth token updates to
 * PaymentUrlObserver. Page events arrive at the bridge as a type plus a Base64 JSON payload. The
 * bridge parses the payload for each type and runs the resulting work on the UI thread; replies go
 * back through sendEventToWeb.
 */
package com.beltavik.myaakashapp.feePayment.activity

import android.widget.Toast
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebViewClient
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.datalib.models.feePayment.ActiveCoursesModel
import com.beltavik.datalib.models.feePayment.DueDataModel
import com.beltavik.datalib.models.feePayment.ErrorEventModel
import com.beltavik.datalib.models.feePayment.TransactionEventModel
import com.beltavik.datalib.models.feePayment.TransactionStatusResponse
import app.databinding.WebViewBinding as FragmentFeePaymentBinding
import com.beltavik.myaakashapp.feePayment.viewModel.FeePaymentViewModel
import com.vallenix.doc.di.DataLibraryExternalDependencies
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import com.drarorex.core.base.models.NetworkData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import toast.showToast
import feepayment.BaseBindingActivity
import feepayment.PaymentUrlObserver
import feepayment.PreOrderSendRunnable
import feepayment.TransactionResultRunnable
import feepayment.WebViewStateRunnable
import java.nio.charset.Charset

class FeePaymentWebViewActivity :
    BaseBindingActivity<FragmentFeePaymentBinding, FeePaymentViewModel>(
        FragmentFeePaymentBinding::inflate, FeePaymentViewModel::class
    ) {

    companion object {
        /**
         * Result used when the maintenance page event closes the screen.
         */
        private const val DEFAULT_RESULT: Int = Activity.RESULT_CANCELED
        fun FeePaymentWebViewActivity.encodePayload(payload: String): String {
            // Base64.DEFAULT wraps lines and adds a trailing newline, so all whitespace is removed
            // to keep the string on one line. For example, "hi" encodes to "aGk=" followed by a
            // newline, which becomes "aGk=".
            return Base64.encodeToString(payload.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT).trim()
                .replace("\\s".toRegex(), "")
        }

        // Sends an event with its payload to the page loaded in the web view
        fun FeePaymentWebViewActivity.sendEventToWeb(type: String, payload: String) {
            // Does nothing when the binding is null, so events sent before binding or after
            // teardown are dropped.
            binding?.let {
                println("type : $type, payload: $payload")
                // Type and payload go inside double-quoted JavaScript strings exactly as given,
                // which is why payloads are passed through encodePayload with its whitespace
                // stripped. The null callback means the script's return value is ignored.
                it.webView.evaluateJavascript("sendEventToWeb(\"$type\", \"$payload\")", null)
            }
        }

        // Parses the json, mapping json errors to Failure.JsonException and any other error to Failure.Default
        private fun <T : Any> Gson.fromJsonExceptionHandler(json: String, clazz: Class<T>) = try {
            Either.Success(fromJson(json, clazz))
        } catch (e: Exception) {
            // Both Moshi's JsonDataException and Gson's JsonParseException are checked. Any other
            // exception, such as a null json, is wrapped in Failure.Default.
            if (e is JsonDataException || e is JsonParseException) {
                Either.Error(Failure.JsonException)
            } else {
                Either.Error(Failure.Default(e))
            }
        }
    }

    lateinit var dependencies: DataLibraryExternalDependencies

    override fun onBindingReady(binding: FragmentFeePaymentBinding, savedInstanceState: Bundle?) {
        intent?.extras?.let {
            val activeCoursesModel = it.getParcelable<ActiveCoursesModel>("course_model")
            val dueDataModel = it.getParcelable<DueDataModel>("due_model")
            // The selected course is set only when both extras are present. Otherwise the view
            // model's value is left unchanged.
            if (activeCoursesModel != null && dueDataModel != null) {
                currentViewModel()._selectedCourse.value = Pair(activeCoursesModel, dueDataModel)
            }
        }
        // Clearing web storage
        WebStorage.getInstance().deleteAllData()

        val webView = binding.webView
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // A plain WebViewClient keeps page navigation inside this web view.
        webView.webViewClient = WebViewClient()
        // The page reaches sendEventToNative through the JavaScript global named jsObject.
        webView.addJavascriptInterface(JavascriptBridge(), "jsObject")
    }

    override fun observeData(binding: FragmentFeePaymentBinding, viewModel: FeePaymentViewModel) {
        // observe stuff here and set stuff or listeners etc
        viewModel._authToken.observe(this, PaymentUrlObserver(this, binding))
    }

    override fun fetchInitialData(viewModel: FeePaymentViewModel) {
        // Token requests start before the user details request. The page URL is built only when
        // the auth token's observer fires.
        viewModel.getRefreshToken()
        viewModel.getAuthToken()
        // The pre-order sent to the payment page carries the user's name and email.
        viewModel.getUserDetails()
    }

    inner class JavascriptBridge {
        @JavascriptInterface
        fun sendEventToNative(type: String, payload: String) {

            // The page sends Base64 of UTF-8 JSON. Base64.decode throws IllegalArgumentException
            // on malformed input.
            val decodedPayload = String(Base64.decode(payload, Base64.DEFAULT), Charsets.UTF_8)
            println("event-web --- $type $decodedPayload")
            // Sets RESULT_CANCELED and finishes the activity, but only while the binding is still
            // non-null.
            val deferredResult = {
                binding?.run {
                    setResult(DEFAULT_RESULT)
                    finish()
                }
            }
            // One Intent shared by the transaction result handler and the cancel path below.
            val retVal = Intent()
            // Event types not listed here are ignored.
            when (type) {
                "TRANSACTION_PAGE_RENDERED" -> {
                    {
                        // A payload that fails to parse is dropped without feedback, and no
                        // pre-order is sent.
                        Gson().fromJsonExceptionHandler(decodedPayload, TransactionEventModel::class.java)
                            .either({
                                runOnUiThread {
                                    PreOrderSendRunnable(it, this@FeePaymentWebViewActivity).run()
                                }
                            }, {})

                    }()
                }

                "POST_TRANSACTION_COMPLETED" -> {
                    {
                        Gson().fromJsonExceptionHandler(
                            decodedPayload,
                            TransactionStatusResponse::class.java
                        )
                            .either({
                                runOnUiThread {
                                    TransactionResultRunnable(
                                        this@FeePaymentWebViewActivity,
                                        retVal,
                                        it
                                    ).run()
                                }
                            }, {
                                // A bad status payload sets a cancelled result without closing the
                                // screen, and runs on the bridge thread.
                                setResult(RESULT_CANCELED, retVal)
                            })

                    }()
                }

                "ERROR" -> {

                    Gson().fromJsonExceptionHandler(decodedPayload, ErrorEventModel::class.java)
                        .either({
                            val errorModel = it
                            // Error sub-types other than full_screen and toast are ignored.
                            when (errorModel.sub_type) {
                                "full_screen" -> runOnUiThread {
                                    WebViewStateRunnable(this@FeePaymentWebViewActivity).run()
                                }

                                "toast" -> showToast(
                                    this@FeePaymentWebViewActivity,
                                    errorModel.message.orEmpty(),
                                    ToastType.ERROR,
                                    Toast.LENGTH_LONG
                                )
                            }
                        }, {
                            // Shows the parse failure's message, or an empty toast when the
                            // message is null.
                            showToast(
                                this@FeePaymentWebViewActivity,
                                it.message.orEmpty(),
                                ToastType.ERROR,
                                Toast.LENGTH_LONG
                            )
                        })
                }

                "SHOW_MAINTENANCE_PAGE" -> {
                    runOnUiThread {
                        // The maintenance page ends the flow with the default cancelled result and
                        // no data.
                        deferredResult.invoke()
                    }
                }

            }
        }
    }
}
