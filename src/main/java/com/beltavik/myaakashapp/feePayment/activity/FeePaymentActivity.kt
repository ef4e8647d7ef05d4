/*
 * Runs the fee payment screen: a Compose list of active courses and payment history that reads
 * from FeePaymentViewModel and is reloaded when the view model attaches, on every resume and after
 * a payment returns. Pay Now opens FeePaymentWebViewActivity through an activity result launcher.
 * The returned transaction status picks the selected tab and shows a status dialog. Payment
 * history actions download a receipt, ask for a status refresh, or open ServiceRequestActivity
 * with a prefilled bundle. Receipt downloads go through Downloader, and a receiver that lives from
 * onCreate to onDestroy hands each DownloadManager completion back to it.
 */
package com.beltavik.myaakashapp.feePayment.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import com.vallenix.analytics.AceAnalytics
import com.beltavik.commonutils.utils.Downloader
import com.beltavik.commonutils.utils.DownloaderCallbacks
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.datalib.models.feePayment.ActiveCoursesModel
import com.beltavik.datalib.models.feePayment.DueDataModel
import com.beltavik.datalib.models.feePayment.PaymentHistoryModel
import com.beltavik.datalib.models.feePayment.PaymentStatusRequest
import com.beltavik.datalib.models.feePayment.TransactionCompletedResponse
import com.beltavik.myaakashapp.feePayment.compose.activeCourses.ActiveCourseList
import com.beltavik.myaakashapp.feePayment.compose.activeCourses.FeePaymentType
import com.beltavik.myaakashapp.feePayment.compose.paymentHistory.PaymentHistoryClickType
import com.beltavik.myaakashapp.feePayment.viewModel.FeePaymentViewModel
import com.beltavik.myaakashapp.serviceRequest.activity.ServiceRequestActivity
import com.beltavik.myaakashapp.utils.showPaymentStatusDialog
import app.core.format.DateFormatUtils
import events.AnalyticsEvent
import feepayment.DownloadFailedRunnable
import feepayment.FeePaymentBaseActivity
import feepayment.FeePaymentTypeObserver
import feepayment.LoaderObserver
import feepayment.LoginSuccessObserver
import feepayment.PermissionGrantedListener
import feepayment.ReceiptDownloadedRunnable
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.ErrorReporter
import com.tbruyelle.rxpermissions3.RxPermissions
import resources.R
import toast.showToast
import app.resources4.AnalyticsTracker

/**
 * The base class is given the view model class, supplies viewModel, and calls onViewModelAttached
 * and onViewModelReady; every method here that touches viewModel depends on it being ready.
 */
class FeePaymentActivity : FeePaymentBaseActivity(FeePaymentViewModel::class) {
    /**
     * Lazy, so the Downloader is built with this activity on first use rather than during
     * construction.
     */
    private val downloader by lazy { Downloader(this) }
    /**
     * Receipt download coroutines run in this scope on the main dispatcher; onDestroy cancels it,
     * so a pending network or link check stops with the activity.
     */
    private val receiptScope = MainScope()
    /**
     * Held as a Lazy rather than delegated, so it is read through value and RxPermissions is only
     * created on the Android Q and older permission path.
     */
    private val rxPermission = lazy { RxPermissions(this) }
    /**
     * Passed to checkCompletedDownloadStatus; both outcomes are posted with runOnUiThread, so the
     * runnables run on the UI thread whichever thread Downloader reports from.
     */
    private val downloaderCallbacks = object : DownloaderCallbacks {
        override fun onSuccess(downloadId: Long, downloadPath: Uri) {
            runOnUiThread(ReceiptDownloadedRunnable(this@FeePaymentActivity, downloadId))
        }

        override fun onFailure(downloadId: Long, statusCode: Int?) {
            runOnUiThread(
                DownloadFailedRunnable(
                    statusCode,
                    this@FeePaymentActivity,
                    downloadId
                )
            )
        }
    }

    /**
     * Only ACTION_DOWNLOAD_COMPLETE intents are forwarded; a missing download id extra reaches
     * Downloader as -1.
     */
    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                downloader.checkCompletedDownloadStatus(
                    downloadId,
                    downloaderCallbacks
                )
            }
        }
    }


    /**
     * Registered as a field initializer because an activity result launcher must be registered
     * before the activity reaches STARTED. The result is handled only for RESULT_OK with extras
     * and a request code of 1.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val extras = data?.extras

            if (extras != null) {
                // A missing request code falls back to defaultValue (0), which never matches 1, so
                // such a result is ignored.
                val requestCode = extras.getInt("INTENT_REQUEST_CODE", defaultValue)

                if (requestCode == 1) {
                    val response = extras.getParcelable<TransactionCompletedResponse>("trans_details")
                    // A result without trans_details changes nothing; with one, both lists are
                    // reloaded before the tab switch and the dialog.
                    response?.let {
                        viewModel.getPaymentHistory()
                        viewModel.getActiveCoursesList()

                        // Compared ignoring case, so "SUCCESS" or "Pending" select the history
                        // tab; every other status, including null, selects the active courses tab.
                        if (it.paymentStatus.equals("success", ignoreCase = true) || it.paymentStatus.equals("pending", ignoreCase = true)) {
                            viewModel._selectedTabs.value = FeePaymentType.HISTORY
                        } else {
                            viewModel._selectedTabs.value = FeePaymentType.ACTIVE
                        }
                        showPaymentStatusDialog(this, it)
                    }
                }
            }

        }
    }

    /**
     * The three click handlers below are the only links from the composable list back to this
     * activity.
     */
    @Composable
    override fun content() {
        Box {
            ActiveCourseList(
                viewModel = viewModel,
                onBackClick = ::onBackClick,
                onClick = ::onPayNowClick,
                onPaymentHisClick = ::onPaymentHisClick
            )
        }
    }

    /**
     * The receiver stays registered for the whole activity lifetime, from here until onDestroy.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the presence of the extra is checked; Launcher.start adds it only when the flag is
        // true. Setting isBusy drives LoginSuccessObserver, which is attached in onViewModelReady.
        if (intent != null && intent.hasExtra("isSwitchToParentProfile")) {
            viewModel.isBusy.value = true
        }
        // Register broadcast receiver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33+: RECEIVER_EXPORTED needed for system broadcasts
            registerReceiver(
                downloadCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
            )
        } else {
            // API <33: no need for any flag at all
            registerReceiver(
                downloadCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }
    }

    /**
     * Unregistering pairs with the registration in onCreate; cancelling the scope also drops any
     * receipt download still waiting on its checks.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregister when activity is destroyed
        unregisterReceiver(downloadCompleteReceiver)
        receiptScope.cancel()
    }

    /**
     * Reloads both lists each time the screen comes back, for example after returning from
     * ServiceRequestActivity.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getPaymentHistory()
        viewModel.getActiveCoursesList()
    }

    /**
     * All three observers are bound to this activity's lifecycle, so they stop when it is
     * destroyed.
     */
    override fun onViewModelReady(vm: FeePaymentViewModel) {
        super.onViewModelReady(vm)

        vm.isBusy.observe(this, LoginSuccessObserver(this, vm))
        vm._selectedTabs.observe(this, FeePaymentTypeObserver(this, vm))
        vm._loader.observe(this, LoaderObserver(this))
    }

    override fun onViewModelAttached(vm: FeePaymentViewModel) {
        vm.getActiveCoursesList()
        vm.getPaymentHistory()
        vm.getUserDetails()
    }

    private fun onBackClick() {
        finish()
    }

    /**
     * The installment number is added only when present and converted with toInt; date and amount
     * are string templates, so a null value is sent as "null". The event name depends on whether
     * the parent profile is active.
     */
    private fun onPayNowClick(item: ActiveCoursesModel, due: DueDataModel) {
        val params = mutableMapOf<String, Any>()
        due.installment_number?.let { params["Installment Number"] = it.toInt() }
        params["Installment Date"] = "${due.due_date}"
        params["Payment Amount"] = "${due.due_amount}"

        val builder = if (viewModel._isParentProfile.value == true)
            AnalyticsEvent.Builder("parent_tap_feeandpayments_paynow")
        else AnalyticsEvent.Builder("tap_feeandpayments_paynow")
        builder.properties = params
        AceAnalytics.Tracker.track(AnalyticsEvent(builder))
        // The selected course and due pair is stored before the web view opens.
        viewModel._selectedCourse.value = Pair(item, due)

        val intentBundle = Bundle().apply {
            putParcelable("course_model", item)
            putParcelable("due_model", due)
        }
        val intent = Intent(this, FeePaymentWebViewActivity::class.java)
            .apply { putExtras(intentBundle) }
        // Launching through activityResultLauncher is what routes the payment outcome back to the
        // result block above.
        activityResultLauncher.launch(intent)
    }

    /**
     * Builds one analytics map that most branches reuse; TRACK_REQUEST also adds sr_id to it, and
     * REFRESH builds its own map.
     */
    private fun onPaymentHisClick(item: PaymentHistoryModel, paymentHistoryClickType: PaymentHistoryClickType) {
        val params = mutableMapOf<String, Any>()
        params["order_id"] = "${item.payment_id}"
        params["receipt_url"] = "${item.receiptUrl}"
        // The transaction date is sent as a parsed Date; a null date or a parse failure leaves
        // payment_date out without failing the click.
        item.trans_date?.let { dateString ->
            val date = try {
                DateFormatUtils.isoOffsetFormat.parse(dateString)
            } catch (e: Exception) {
                null
            }
            if (date != null) {
                params["payment_date"] = date
            }
        }
        params["payment_mode"] = "${item.mode}"
        item.amount?.let { params["payment_amount"] = it.toInt() }

        when (paymentHistoryClickType) {
            PaymentHistoryClickType.DOWNLOAD_RECEIPT -> {
                val downloadEvent = AnalyticsEvent.Builder("tap_download_receipt")
                downloadEvent.properties = params
                AnalyticsTracker.track(downloadEvent)
                // Runs three gates in order: network check, receipt link check, then the storage
                // permission where needed. Any failed gate ends the coroutine before a download
                // starts.
                receiptScope.launch {
                    val networkOk = try {
                        val connectivityManager =
                            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                        // A null network counts as offline, and it must be both available and
                        // connected; an exception is reported and also treated as offline, which
                        // shows the no internet toast.
                        val network = connectivityManager.activeNetworkInfo
                        network?.isAvailable == true && network.isConnected
                    } catch (e: Exception) {
                        ErrorReporter.instance.logError(e)
                        false
                    }

                    if (!networkOk) {
                        val message =
                            this@FeePaymentActivity.getString(R.string.no_internet_connection)
                        showToast(
                            this@FeePaymentActivity,
                            message,
                            ToastType.ERROR,
                            Toast.LENGTH_LONG
                        )
                        return@launch
                    }

                    val url = item.receiptUrl
                    // A null or empty URL, or a link that fails checkLinkStatus, logs a broken
                    // link event and sets _showDownloadError to the item paired with true instead
                    // of downloading.
                    if (url.isNullOrEmpty() || !downloader.checkLinkStatus(url)) {
                        val brokenEvent = AnalyticsEvent.Builder("download_receipt_link_broken")
                        brokenEvent.properties = params
                        AceAnalytics.Tracker.track(AnalyticsEvent(brokenEvent))
                        viewModel._showDownloadError.value = Pair(item, true)
                        return@launch
                    }

                    // The file name is the text after the last slash of the URL path, so a path
                    // ending in "/receipt_42.pdf" gives "receipt_42.pdf"; only a null path uses
                    // the fixed default. The pair of item and DownloadManager id is appended to a
                    // copy of the queue, and the copy is assigned back so observers see a new
                    // list.
                    val download = {
                        val uri = Uri.parse(url)
                        val fileName = uri.path?.substringAfterLast('/') ?: "aakash_receipt.pdf"
                        val androidDownloadId = downloader.downloadFile(
                            uri = uri,
                            fileName = fileName
                        )
                        val queue = viewModel._receiptDownloadQueue
                        val downloads = queue.value?.toMutableList() ?: mutableListOf()
                        downloads.add(item to androidDownloadId)
                        queue.value = downloads
                    }

                    // Storage permission is only needed up to Android 10
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        // On Android Q and older, PermissionGrantedListener is given the download
                        // lambda to run once the permission request resolves; newer versions
                        // download at once.
                        rxPermission.value
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(PermissionGrantedListener(this@FeePaymentActivity, download))
                    } else {
                        download()
                    }
                }
            }

            PaymentHistoryClickType.REFRESH -> {
                // The item is marked before the status request is sent. The analytics map for this
                // branch stringifies each field, so null values appear as "null", in insertion
                // order.
                viewModel.markForRefresh(item)
                viewModel.getPaymentStatus(PaymentStatusRequest("${item.payment_id}"))
                val refreshParams = LinkedHashMap<String, Any>()
                refreshParams["Payment ID"] = item.payment_id.toString()
                refreshParams["Payment Amount"] = item.amount.toString()
                refreshParams["Payment Date"] = item.trans_date.toString()
                refreshParams["Payment Mode"] = item.mode.toString()
                val refreshEvent = AnalyticsEvent.Builder("tap_feeandpayments_refresh")
                refreshEvent.properties = refreshParams
                AnalyticsTracker.track(refreshEvent)
            }

            // Opens ServiceRequestActivity directly at the ticket details of the linked service
            // request.
            PaymentHistoryClickType.TRACK_REQUEST -> {
                val bundle = Bundle().apply {
                    putString("startDestination", "ticketDetails")
                    putString("ticketId", item.service_request_id)
                }
                // This branch needs service_request_id to be non-null, because the !! throws
                // otherwise.
                params["sr_id"] = item.service_request_id!!
                val trackEvent = AnalyticsEvent.Builder("tap_feeandpayments_track_sr")
                trackEvent.properties = params
                AceAnalytics.Tracker.track(AnalyticsEvent(trackEvent))
                val intent = Intent(this@FeePaymentActivity, ServiceRequestActivity::class.java)
                    .apply { putExtras(bundle) }
                this@FeePaymentActivity.startActivity(intent)
            }

            // Builds the help ticket text from the transaction date, which is parsed as UTC and
            // formatted in the device's default zone and locale.
            PaymentHistoryClickType.NEED_HELP -> {
                val transDate = item.trans_date
                val formattedDate = if (transDate != null) {
                    try {
                        val serverFormat = DateFormatUtils.isoOffsetFormat
                        serverFormat.timeZone = TimeZone.getTimeZone("UTC")
                        val date = serverFormat.parse(transDate)
                        if (date != null) {
                            // "dd MMM yyyy - hh:mm a" becomes "<date> at <time>"
                            val parts = SimpleDateFormat("dd MMM yyyy - hh:mm a", Locale.getDefault())
                                .format(date)
                                .split("-")
                            // Splitting on "-" keeps the spaces around it, so the result has two
                            // spaces on each side of "at". A null date, a null parse or any
                            // exception gives an empty string.
                            parts[0] + " at " + parts[1]
                        } else {
                            ""
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                } else {
                    ""
                }
                // The amount is prefixed with the rupee sign; the payment id goes in as the last
                // format argument.
                val finalDescription =
                    getString(
                        R.string.fee_payment_service_request,
                        "\u20B9 ${item.amount}",
                        formattedDate,
                        item.payment_id
                    )
                // Opens ticket creation in the fee payment category with the payment-failed
                // subcategory, and passes the payment id as event_id.
                val bundle = Bundle().apply {
                    putString("startDestination", "createTicket")
                    putString("selectedCategorySlug", "fee-payment-related")
                    putString("selectedSubCategorySlug", "payment-failed")
                    putString("feePaymentDescription", finalDescription)
                    putString("event_id", item.payment_id)
                }
                val failedEvent = AnalyticsEvent.Builder("tap_failed_payment_sr")
                failedEvent.properties = params
                AceAnalytics.Tracker.track(AnalyticsEvent(failedEvent))
                val intent = Intent(this@FeePaymentActivity, ServiceRequestActivity::class.java)
                    .apply { putExtras(bundle) }
                this@FeePaymentActivity.startActivity(intent)
            }

            // Both types open the same receipt-not-received ticket; only the analytics event name
            // tells them apart.
            PaymentHistoryClickType.RAISE_REQUEST, PaymentHistoryClickType.CLICK_HERE -> {
                val finalDescription = getString(
                    R.string.fee_payment_service_receipt,
                    item.payment_id
                )
                val bundle = Bundle().apply {
                    putString(
                        "startDestination",
                        "createTicket"
                    )
                    putString(
                        "selectedCategorySlug",
                        "fee-payment-related"
                    )
                    putString(
                        "selectedSubCategorySlug",
                        "receipt-not-received"
                    )
                    putString("feePaymentDescription", finalDescription)
                    putString("event_id", item.payment_id)
                }
                val receiptEvent = AnalyticsEvent.Builder(
                    if (paymentHistoryClickType == PaymentHistoryClickType.RAISE_REQUEST) "tap_download_receipt_link_broken_sr"
                    else "tap_download_receipt_unavailable_sr"
                )
                receiptEvent.properties = params
                AceAnalytics.Tracker.track(AnalyticsEvent(receiptEvent))
                val intent = Intent(this@FeePaymentActivity, ServiceRequestActivity::class.java)
                    .apply { putExtras(bundle) }
                this@FeePaymentActivity.startActivity(intent)
            }

            else -> {}
        }
    }

    /**
     * The context in the reference must be an Activity, because it is cast to Activity? before
     * startActivity; a cleared reference means nothing is started.
     */
    object Launcher {

        @JvmStatic
        fun start(weakReference: WeakReference<Context>, isSwitchToParent: Boolean?) {
            val intent = Intent(weakReference.get(), FeePaymentActivity::class.java)
            if (isSwitchToParent == true) {
                intent.putExtra("isSwitchToParentProfile", true)
            }
            (weakReference.get() as Activity?)?.startActivity(intent)
        }
    }

    private companion object {
        /**
         * Fallback for a missing request code in the activity result; it is deliberately unequal
         * to 1.
         */
        private const val defaultValue = 0
    }
}
