/*
 * Hosts a web page in a WebView and connects it to native bottom sheets in both directions. Once
 * the view model emits an auth token, the page at docWebUrl is loaded. Native taps go to the page
 * as a Base64 payload passed to the page's global sendEventToWeb function. The page calls back
 * through the jsObject bridge; events are dropped unless the current page shares docWebUrl's
 * scheme, host and port, and accepted ones are decoded, parsed with Gson and dispatched to sheet
 * visibility, analytics, in-app review and document actions. openFrom is shared by both directions
 * and is returned to the caller when the activity exits.
 */
package com.vallenix.doc.ui.doubtDetails.activity

import android.widget.Toast
import app.resources4.AnalyticsTracker.track
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Base64
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.platform.a1_2
import androidx.core.content.ContextCompat
import base.BaseDoubtActivity
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.vallenix.doc.R
import app.ui.feedback.BaseFeedbackBinding as ActivityDoubtDetailsBinding
import com.vallenix.doc.di.DataLibraryExternalDependencies
import com.vallenix.doc.models.AskExpertWebEventModel
import com.vallenix.doc.models.DocumentModel
import com.vallenix.doc.models.ErrorWebEventModel
import com.vallenix.doc.models.LoadingWebEventModel
import com.vallenix.doc.models.NavigationButtonsModel
import com.vallenix.doc.models.RequestFeedbackModel
import com.vallenix.doc.models.SubmitFeedbackRequest
import com.vallenix.doc.ui.doubtDetails.viewModel.DoubtDetailsViewModel
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import com.drarorex.core.base.models.NetworkData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import dagger.hilt.android.AndroidEntryPoint
import events.AnalyticsEvents.AnalyticsEvent
import helper.AppUtils
import java.nio.charset.Charset
import javax.inject.Inject
import toast.showToast

@AndroidEntryPoint
class DoubtDetailsActivity : BaseDoubtActivity<ActivityDoubtDetailsBinding, DoubtDetailsViewModel>(
    ActivityDoubtDetailsBinding::inflate,
    DoubtDetailsViewModel::class
) {

    /**
     * Supplies docWebUrl, which becomes the page URL and the origin that bridge events are checked
     * against.
     */
    @Inject
    lateinit var externalDependencies: DataLibraryExternalDependencies

    /**
     * Assigned on each authToken emission. Being lateinit, isDocOriginPage checks isInitialized
     * before reading it, so bridge events that arrive before the first load are rejected.
     */
    private lateinit var webUrl: String
    private var timer: CountDownTimer? = null
    /**
     * Starts from the INTENT_OPEN_FROM extra and is overwritten with PENDING_TAB (ask-expert tap)
     * or RESOLVED_TAB (feedback shown). It is returned as the activity result on exit.
     */
    private lateinit var openFrom: String
    /**
     * Mirrors the last LOADING status sent by the page and is written only on the UI thread.
     */
    private var isLoading: Boolean = false
    /**
     * Created at the end of initViews and used only for REQUEST_INAPP_STORE_FEEDBACK events.
     */
    lateinit var reviewManager: ReviewManager
    private lateinit var webEventHelper: AppUtils

    /**
     * Written in onPageStarted on the UI thread and read by the bridge, whose JavascriptInterface
     * methods run on a WebView background thread. Volatile makes the latest URL visible to that
     * thread.
     */
    @Volatile
    private var currentPageUrl: String? = null

    /**
     * Returns false when webUrl is unset or no page has started yet. Otherwise the scheme and host
     * are compared case-insensitively and the port exactly. Uri.getPort gives -1 when no port is
     * written, so a page naming port 443 gives 443 against -1 and is rejected even on the same
     * host.
     */
    private fun isDocOriginPage(): Boolean {
        if (!::webUrl.isInitialized) return false
        val page = Uri.parse(currentPageUrl ?: return false)
        val base = Uri.parse(webUrl)
        return page.scheme.equals(base.scheme, ignoreCase = true) &&
            page.host.equals(base.host, ignoreCase = true) &&
            page.port == base.port
    }

    /**
     * With WebView history, back navigates within the page and hides both feedback sheets.
     * Otherwise the activity finishes.
     */
    override fun onBackPressed() {
        if (binding?.webView?.canGoBack() == true) {
            binding?.let {
                it.webView.goBack()
                val solutionRoot = it.areYouHappySheet.root
                if (solutionRoot.visibility != View.GONE) solutionRoot.visibility = View.GONE
                val feedbackRoot = it.rateExperienceSheet.root
                if (feedbackRoot.visibility != View.GONE) feedbackRoot.visibility = View.GONE
            }
        } else {
            // A result is set only if openFrom was ever assigned, carrying it with request code 2.
            // Without that, no setResult call happens and the caller receives the default
            // RESULT_CANCELED.
            if (::openFrom.isInitialized) {
                val intent = Intent()
                val bundle = Bundle().apply {
                    putString("INTENT_OPEN_FROM", openFrom)
                    putInt("INTENT_REQUEST_CODE", 2)
                }
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
            }
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Every authToken emission reloads the page from docWebUrl. The token value itself is not
     * passed to the page here.
     */
    override fun observeLiveData(binding: ActivityDoubtDetailsBinding, viewModel: DoubtDetailsViewModel) {
        viewModel.authToken.observe(this) {
            webUrl = externalDependencies.docWebUrl
            binding.webView.loadUrl(webUrl)
        }

        // A null value counts as disabled, because only true enables the button.
        viewModel.askAnExpertEnabledView.observe(this) { updateAskNowButton(this, it == true) }

        viewModel.logoutSuccess.observe(this) { finish() }

        viewModel.logOutError.observe(this) {
            showToast(this, getString(R.string.something_went_wrong), ToastType.ERROR, Toast.LENGTH_LONG)
        }
    }

    /**
     * The result of this call reaches the screen only through the authToken observer above, which
     * triggers the first page load.
     */
    override fun fetchAuthentication(viewModel: DoubtDetailsViewModel) {
        viewModel.getAuthentication()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews(binding: ActivityDoubtDetailsBinding, viewModel: DoubtDetailsViewModel) {

        webEventHelper = AppUtils(this)

        externalDependencies.docWebUrl

        // Each extra is applied only when present. If INTENT_OPEN_FROM is missing, openFrom stays
        // uninitialized until a later event sets it.
        intent.extras?.let { bundle ->
            bundle.getString("INTENT_DOUBT_ID")?.let { viewModel.setDoubtId(it) }
            bundle.getString("INTENT_SUBJECT")?.let { binding.toolbarLayout.subjectText.text = it }
            bundle.getString("INTENT_OPEN_FROM")?.let { openFrom = it }
        }

        // Clears all stored web data (DOM storage, databases) before any load, so the page starts
        // without state saved by earlier sessions.
        WebStorage.getInstance().deleteAllData()

        binding.webView.apply {

            // JavaScript is required for the jsObject bridge and for sendEventToWeb calls.
            // LOAD_NO_CACHE makes every load fetch from the network.
            binding.webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }

            // Records the URL when navigation starts, so the origin check reflects the page being
            // loaded before its scripts can call the bridge.
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    currentPageUrl = url
                    super.onPageStarted(view, url, favicon)
                }
            }

            // The page reaches the bridge as jsObject.sendEventToNative(type, payload) with a
            // Base64 payload.
            addJavascriptInterface(WebEventBridge(), "jsObject")

        }

        // Runs the same path as system back, including history navigation and the result extras.
        a1_2.a(binding.toolbarLayout.ivBack) {
            onBackPressed()
        }

        // Sends "yes" encoded as "eWVz", then hides the sheet and logs the positive tap.
        a1_2.a(binding.areYouHappySheet.yesButton) {
            sendEventToWeb(
                "IS_YOUR_DOUBT_SOLVED",
                encodeBase64Payload("yes")
            )
            val solutionRoot = binding.areYouHappySheet.root
            if (solutionRoot.visibility != View.GONE) solutionRoot.visibility = View.GONE
            track(AnalyticsEvent("tap_doc_positive_suggestion"))
        }

        // Previous and next send an empty JSON object ("{}" encodes to "e30="). The page decides
        // what to load, and both buttons log the same analytics event.
        a1_2.a(binding.areYouHappySheet.previousButton) {
            sendEventToWeb(
                "LOAD_PREVIOUS_QUESTION",
                encodeBase64Payload("{}")
            ).also {
                track(AnalyticsEvent("tap_doc_arrows"))
            }
        }

        a1_2.a(binding.areYouHappySheet.nextButton) {
            sendEventToWeb(
                "LOAD_NEXT_QUESTION",
                encodeBase64Payload("{}")
            ).also {
                track(AnalyticsEvent("tap_doc_arrows"))
            }
        }

        // Hides the ask-expert sheet and sets openFrom to PENDING_TAB, so a later exit reports
        // that tab to the caller.
        a1_2.a(binding.askExpertSheet.askNowButton) {
            sendEventToWeb("ASK_EXPERT", encodeBase64Payload("{}"))
            val askExpertRoot = binding.askExpertSheet.root
            if (askExpertRoot.visibility != View.GONE) askExpertRoot.visibility = View.GONE
            openFrom = "PENDING_TAB"
            track(AnalyticsEvent("tap_doc_expert_through_button"))
        }

        // Reloads the URL stored when the auth token arrived and hides the error view that a
        // full_screen ERROR event shows.
        binding.errorView.onRetry {
            binding.webView.loadUrl(webUrl)
            if (binding.errorView.visibility != View.GONE) binding.errorView.visibility = View.GONE
        }

        // A zero rating disables sending, and any positive value such as 0.5 enables it.
        binding.rateExperienceSheet.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            binding.rateExperienceSheet.sendButton.isEnabled = rating > 0
        }

        // The rating float is sent as its string form (3.5 becomes "3.5") together with the typed
        // text. The request is serialized with Gson and Base64-encoded under REQUEST_FEEDBACK.
        a1_2.a(binding.rateExperienceSheet.sendButton) {
            val feedbackBody =
                SubmitFeedbackRequest(
                    binding.rateExperienceSheet.ratingBar.rating.toString(),
                    binding.rateExperienceSheet.feedbackEditText.text.toString()
                )
            sendEventToWeb(
                "REQUEST_FEEDBACK",
                encodeBase64Payload(Gson().toJson(feedbackBody))
            )
        }

        reviewManager = ReviewManagerFactory.create(this)
    }

    // Parses a web event payload; JSON errors map to Failure.JsonException, anything else to Failure.Default
    private inline fun <reified T : NetworkData> String.parseToObject() =
        try {
            // T is reified, so Gson receives the concrete model class, such as DocumentModel, for
            // each branch of the bridge.
            Either.Success(Gson().fromJson(this, T::class.java))
        } catch (e: Exception) {
            if (e is JsonDataException || e is JsonParseException) Either.Error(Failure.JsonException)
            else Either.Error(Failure.Default(e))
        }

    /**
     * The helpers are extensions on the activity defined in the companion, so code inside the
     * activity calls them as if they were members.
     */
    companion object {

        /**
         * Always hides the timer layout, then sets the enabled state and swaps the background
         * drawable to match. Nothing happens when the binding is null.
         */
        fun updateAskNowButton(activity: DoubtDetailsActivity, isEnabled: Boolean) {
            activity.binding?.let {
                it.askExpertSheet.let { askExpertSheet ->
                    val timerLayout = askExpertSheet.timerLayout
                    if (timerLayout.visibility != View.GONE) timerLayout.visibility = View.GONE
                    askExpertSheet.askNowButton.apply {
                        when (isEnabled) {
                            true -> {
                                if (!this.isEnabled)
                                    this.isEnabled = true
                                this.background = ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.bg_button_4radius_00b0f5
                                )
                            }
                            false -> {
                                if (this.isEnabled)
                                    this.isEnabled = false
                                this.background = ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.bg_button_4radius_d2d2d2
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Builds a JavaScript call with both arguments inside double quotes and passes no result
         * callback. Base64 output contains only letters, digits, '+', '/' and '=', so the payload
         * cannot end the string literal early.
         */
        fun DoubtDetailsActivity.sendEventToWeb(eventName: String, base64Payload: String) {
            binding?.let {
                println("type : $eventName, payload: $base64Payload")
                it.webView.evaluateJavascript(
                    "sendEventToWeb(\"$eventName\", \"$base64Payload\")",
                    null
                )
            }
        }

        /**
         * Base64.DEFAULT wraps lines every 76 characters and adds a trailing newline. Removing all
         * whitespace gives the single-line string that sendEventToWeb puts inside a JavaScript
         * literal. For example, "{}" becomes "e30=".
         */
        fun DoubtDetailsActivity.encodeBase64Payload(payload: String): String {
            return Base64.encodeToString(
                payload.toByteArray(Charset.forName("UTF-8")),
                Base64.DEFAULT
            ).trim().replace(Regex("\\s"), "")
        }
    }


    /**
     * An inner class, so it can reach the binding, the view model and openFrom. Its methods run
     * off the UI thread, which is why view changes go through runOnUiThread.
     */
    inner class WebEventBridge {

        @JavascriptInterface
        fun sendEventToNative(type: String, payload: String) {

            // Events are ignored unless the page that last started loading has the same origin as
            // docWebUrl.
            if (!isDocOriginPage()) return

            // Malformed Base64 makes decode throw before any branch runs. Valid input is read as
            // UTF-8 text.
            val decodedPayload = String(Base64.decode(payload, Base64.DEFAULT), Charsets.UTF_8)

            println("event-web --- $type $decodedPayload")

            // Types not listed below fall through and have no effect.
            when (type) {

                "LOGOUT" -> viewModel.logoutUser(LoginUserLocalData(""))

                "ASK_EXPERT" -> decodedPayload.parseToObject<AskExpertWebEventModel>()
                    .either({
                        // A parsed payload shows the ask-expert sheet with the button enabled. A
                        // parse failure only disables the button and leaves the sheet as it was.
                        runOnUiThread {
                            binding?.askExpertSheet?.root?.visibility = View.VISIBLE
                            updateAskNowButton(this@DoubtDetailsActivity, true)
                        }
                    }, {
                        runOnUiThread {
                            updateAskNowButton(this@DoubtDetailsActivity, false)
                        }
                    })

                "SUGGESTION_SWIPE_NAVIGATION" -> track(AnalyticsEvent("tap_doc_swipe"))

                "REQUEST_FEEDBACK" -> decodedPayload.parseToObject<RequestFeedbackModel>()
                    .either({ data ->
                        when (data.data) {
                            "show" -> {
                                // Set on the bridge thread before the UI update, so a back press
                                // right after this event already reports RESOLVED_TAB.
                                openFrom = "RESOLVED_TAB"
                                runOnUiThread {
                                    binding?.let {
                                        val solutionRoot = it.areYouHappySheet.root
                                        if (solutionRoot.visibility != View.GONE) solutionRoot.visibility = View.GONE
                                        it.rateExperienceSheet.root.visibility = View.VISIBLE
                                    }
                                }
                            }
                            "hide" -> runOnUiThread {
                                // Hides only the rating sheet and leaves the are-you-happy sheet
                                // as it is.
                                binding?.rateExperienceSheet?.root?.visibility = View.GONE
                            }
                            else -> runOnUiThread {
                                // Any data value other than "show" or "hide", including null,
                                // hides both sheets.
                                binding?.let {
                                    it.rateExperienceSheet.root.visibility = View.GONE
                                    it.areYouHappySheet.root.visibility = View.GONE
                                }
                            }
                        }
                    }, {
                        runOnUiThread {
                            showToast(
                                this@DoubtDetailsActivity,
                                getString(R.string.something_went_wrong),
                                ToastType.ERROR,
                                Toast.LENGTH_LONG
                            )
                        }
                    })

                "REQUEST_INAPP_STORE_FEEDBACK" -> {
                    // The review request is started on the UI thread, and the flow launches only
                    // if the request succeeds. A failed request is dropped without any message.
                    runOnUiThread {
                        val request = reviewManager.requestReviewFlow()
                        request.addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                // We got the ReviewInfo object
                                reviewManager.launchReviewFlow(this@DoubtDetailsActivity, task.result)
                            }
                        }
                    }
                }

                "SUGGESTION_CLICK" -> track(AnalyticsEvent("tap_doc_suggestion"))

                "SUGGESTION_LAZY_LOADING" -> track(AnalyticsEvent("tap_doc_scroll"))

                "VIEW_DOCUMENT", "DOWNLOAD_DOCUMENT" -> decodedPayload.parseToObject<DocumentModel>()
                    .either({ data ->
                        runOnUiThread {
                            // The operation field in the payload, not the event type, picks the
                            // action. A VIEW_DOCUMENT event whose operation is DOWNLOAD_DOCUMENT
                            // downloads the file, and any other operation does nothing.
                            when (data.operation) {
                                "VIEW_DOCUMENT" -> {
                                    // url and title go through as they are, even when the payload
                                    // or these fields are null.
                                    webEventHelper.openFiles(
                                        this@DoubtDetailsActivity,
                                        data.payload?.url,
                                        data.payload?.title
                                    )
                                }
                                "DOWNLOAD_DOCUMENT" -> {
                                    webEventHelper.downloadFile(
                                        data.payload?.url,
                                        data.payload?.title
                                    )
                                }
                            }
                        }
                    }, {
                        showToast(
                            this@DoubtDetailsActivity,
                            getString(R.string.something_went_wrong),
                            ToastType.ERROR,
                            Toast.LENGTH_LONG
                        )
                    })

                "SHOW_SOLUTION_FEEDBACK" -> {
                    // Shows the are-you-happy sheet. The back press and the yes button are the
                    // only places in this class that hide it.
                    runOnUiThread { binding?.areYouHappySheet?.root?.visibility = View.VISIBLE }
                }

                "ERROR" -> decodedPayload.parseToObject<ErrorWebEventModel>()
                    .either({ data ->
                        when (data.sub_type) {
                            "toast" -> {
                                // A null message becomes an empty toast text. sub_type values
                                // other than toast and full_screen are ignored.
                                showToast(
                                    this@DoubtDetailsActivity,
                                    data.message ?: "",
                                    ToastType.ERROR,
                                    Toast.LENGTH_LONG
                                )
                            }
                            "full_screen" -> {
                                runOnUiThread {
                                    // Stays visible until onRetry hides it and reloads webUrl.
                                    binding?.errorView?.visibility = View.VISIBLE
                                }
                            }
                        }

                    }, {
                        // On a parse failure, the failure's own message is shown, or empty text if
                        // it has none.
                        showToast(this@DoubtDetailsActivity, it.message ?: "", ToastType.ERROR, Toast.LENGTH_LONG)
                    })

                "DISABLE_NAVIGATION_BUTTON" -> decodedPayload.parseToObject<NavigationButtonsModel>()
                    .either({ data ->
                        runOnUiThread {
                            // Each button's enabled state is copied straight from the payload
                            // flags. A parse failure leaves both buttons unchanged.
                            binding?.areYouHappySheet?.previousButton?.isEnabled = data.previousButton
                            binding?.areYouHappySheet?.nextButton?.isEnabled = data.nextButton
                        }
                    }, {

                    })

                "LOADING" -> decodedPayload.parseToObject<LoadingWebEventModel>()
                    .either({ data ->
                        when (data.status) {
                            // While the page reports loading, the WebView is hidden. false shows
                            // it again, and any other value only clears the flag without changing
                            // visibility.
                            true -> runOnUiThread {
                                isLoading = true
                                binding?.webView?.visibility = View.GONE
                            }
                            false -> runOnUiThread {
                                isLoading = false
                                binding?.webView?.visibility = View.VISIBLE
                            }
                            else -> runOnUiThread {
                                isLoading = false
                            }
                        }
                    }, {
                        runOnUiThread {
                            showToast(
                                this@DoubtDetailsActivity,
                                getString(R.string.something_went_wrong),
                                ToastType.ERROR,
                                Toast.LENGTH_LONG
                            )
                        }
                    })
            }
        }
    }
}
