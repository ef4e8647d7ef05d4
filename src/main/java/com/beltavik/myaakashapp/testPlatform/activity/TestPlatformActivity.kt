/*
 * Hosts a web-based test page in a WebView and relays events between that page and native code,
 * with payloads Base64-encoded in both directions. Launcher.start stores the URL and test-allowed
 * flag in companion fields, then starts the activity; setupViews reads them to load the page. The
 * page calls sendEventToNative through the "jsObject" interface to close the screen, play a video,
 * mark the test completed or ask for device details, and native code answers through
 * sendEventToWeb2. On stop the page timer is paused and NotificationTimerService is bound; on
 * start the service is unbound and the elapsed seconds are sent back so the page can resume its
 * timer.
 */
package com.beltavik.myaakashapp.testPlatform.activity

import android.widget.Toast
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Base64
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import base.BaseBindingActivity
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.datalib.models.testPlatform.ExamPlatformVideoModel
import com.beltavik.datalib.models.testSection.TPDeviceDetails
import app.databinding.WebViewBinding2 as ActivityTestPlatformBinding
import com.beltavik.myaakashapp.testPlatform.service.NotificationTimerService
import com.beltavik.video_player.activity.CynorenVideoPlayerActivity
import com.beltavik.video_player.network.models.AppConfig
import com.beltavik.video_player.network.models.VideoInfo
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import toast.showToast
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import utils.AppUtils
import utils.DeviceUtils

class TestPlatformActivity : BaseBindingActivity<ActivityTestPlatformBinding>(ActivityTestPlatformBinding::inflate) {
    companion object {
        /**
         * Written by Launcher.start just before launch and read in setupViews; when it is null the
         * activity finishes at once without loading anything.
         */
        var webUrl: String? = null
        /**
         * Cleared when the page sends EXAM_PLATFORM_TEST_COMPLETED, after which onStop no longer
         * binds the timer service.
         */
        var isTestAllowed: Boolean = true
    }
    lateinit var appUtils : AppUtils
    lateinit var deviceUtils : DeviceUtils
    /**
     * Set before every deliberate finish so that onStop neither sends REQUEST_TIMER_PAUSE nor
     * records a pause time.
     */
    var isClosing = false
    /**
     * Zero means the page timer has not been paused yet, so onStart sends REQUEST_TIMER_RESUME
     * only after onStop has set a time.
     */
    var pauseTimestamp: Long = 0L
    /**
     * Set from the return value of bindService and again on connection; onStart and onDestroy
     * unbind only while it is true.
     */
    var isServiceBound = false


    /**
     * Handed to the service on connection; when the service reports that its timer finished, the
     * activity closes without pausing the page timer.
     */
    val timerCallback = object : NotificationTimerService.TimerCallback {
        override fun onTimerFinished() {
            isClosing = true
            finish()
        }
    }
    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast assumes the service returns its own TimerBinder; any other binder type
            // throws ClassCastException.
            val binder = service as NotificationTimerService.TimerBinder
            val timerService = binder.getTimerService()
            isServiceBound = true
            timerService.timerCallback = timerCallback
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            isServiceBound = false
        }
    }

    val jsBridge = object {
        @JavascriptInterface
        fun sendEventToNative(type: String, payload: String) {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException before any event
            // type is checked.
            val decodedPayload = String(Base64.decode(payload, Base64.DEFAULT), Charsets.UTF_8)
            when (type) {
                "REQUEST_CLOSE_WEBVIEW" -> {
                    isClosing = true
                    setResult(RESULT_OK)
                    finish()
                }
                "EXAM_PLATFORM_PLAY_VIDEO" -> {
                     // Gson errors map to Failure.JsonException and any other exception to
                     // Failure.Default; both failure kinds end in the same error toast.
                     val result: Either<ExamPlatformVideoModel, Failure> = try {
                         Either.Success(Gson().fromJson(decodedPayload, ExamPlatformVideoModel::class.java))
                     } catch (e: Exception) {
                         if (e is JsonDataException || e is JsonParseException) {
                             Either.Error(Failure.JsonException)
                         } else {
                             Either.Error(Failure.Default(e))
                         }
                     }
                     result.either(
                         { data: ExamPlatformVideoModel ->
                             val baseUrl = data.baseUrl
                             val token = data.token
                             val mediaList = listOf(data.hls, data.authToken, data.token, data.baseUrl)
                             // hls, authToken, token and baseUrl must all be non-null and
                             // non-empty, so an empty authToken shows the toast instead of opening
                             // the player; assetId and videoType are not checked.
                             if (mediaList.all { !it.isNullOrEmpty() }) {
                                 // Missing positions default to 0 and a missing totalDuration
                                 // defaults to 1.
                                 CynorenVideoPlayerActivity.start(
                                     this@TestPlatformActivity,
                                     AppConfig(
                                         baseUrl = baseUrl,
                                             accessToken = token,
                                         appClientId = "YOUR_CLIENT_ID",
                                         appName = "examPlatform"
                                     ),
                                     VideoInfo(
                                         videoAssetId = data.assetId,
                                         hls = data.hls,
                                         authToken = data.authToken,
                                         videoType = data.videoType,
                                         currentPosition = data.currentPosition?.toLong() ?: 0L,
                                         maxPosition = data.maxPosition?.toLong() ?: 0L,
                                         totalDuration = data.totalDuration?.toLong() ?: 1L,
                                         currentQuestionId = data.currentQuestionId
                                     )
                                 )
                             } else {
                                 this@TestPlatformActivity.showToast(
                                     "Something went wrong!\nPlease try after sometime",
                                     ToastType.ERROR,
                                     Toast.LENGTH_LONG
                                 )
                             }
                         },
                         { _ ->
                             this@TestPlatformActivity.showToast(
                                 "Something went wrong!\nPlease try after sometime",
                                 ToastType.ERROR,
                                 Toast.LENGTH_LONG
                             )
                         }
                     )
                }
                "EXAM_PLATFORM_TEST_COMPLETED" -> isTestAllowed = false
                "TP_PAGE_RENDERED" -> {
                    val os = "android"
                    val version = Build.VERSION.SDK_INT.toString()
                    val model = Build.MODEL
                    val manufacturer = Build.MANUFACTURER
                    val appVersionName = appUtils.versionName()
                    val appVersionCode = appUtils.versionCode().toString()
                    // Masking leaves only the size class: large and xlarge are reported as
                    // "tablet", while small, normal and undefined are reported as "phone".
                    val screen = when (deviceUtils.context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
                        Configuration.SCREENLAYOUT_SIZE_LARGE,
                        Configuration.SCREENLAYOUT_SIZE_XLARGE -> "tablet"
                        else -> "phone"
                    }
                    // Arguments are positional, so their order must match the TPDeviceDetails
                    // constructor.
                    val deviceDetails = TPDeviceDetails(
                        os,
                        version,
                        model,
                        manufacturer,
                        appVersionName,
                        appVersionCode,
                        screen
                    )
                    runOnUiThread {
                        sendEventToWeb2(
                            eventType = "REQUEST_SEND_NATIVE_DETAILS",
                            payload = encodeForWeb(Gson().toJson(deviceDetails))
                        )
                    }
                }
            }
        }
    }

    override fun ActivityTestPlatformBinding.setupViews(savedInstanceState: Bundle?) {
        appUtils = AppUtils(this@TestPlatformActivity)
        deviceUtils = DeviceUtils(this@TestPlatformActivity)
        // FLAG_SECURE blocks screenshots and screen recording of the test window.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Clears all web storage held by the app's WebViews before loading, so the page starts
        // without data from an earlier session.
        WebStorage.getInstance().deleteAllData()
        webView.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            webViewClient = WebViewClient()
            // The page reaches the bridge under the global name "jsObject".
            addJavascriptInterface(jsBridge, "jsObject")
        }
        if (webUrl != null) {
            webView.loadUrl(webUrl!!)
        } else {
            finish()
        }
    }

    // Payloads are sent to the web page as Base64 without whitespace
    fun encodeForWeb(payload: String): String {
        // Base64.DEFAULT wraps lines and ends with a newline, so all whitespace is removed to give
        // one line that fits inside a quoted JavaScript string, e.g. "{}" becomes "e30=\n" and
        // then "e30=".
        return Base64.encodeToString(payload.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
            .trim()
            .replace("\\s".toRegex(), "")
    }
    fun sendEventToWeb2(
        eventType: String,
        payload: String
    ) {
        binding?.let {
            // The page must define a global sendEventToWeb function. The payload is inserted
            // without escaping, which works because Base64 output contains no quotes or
            // backslashes.
            val js = """sendEventToWeb("$eventType", "$payload")"""

            it.webView.evaluateJavascript(js, null)
        }
    }
    override fun onStop() {
        // BIND_AUTO_CREATE creates the service if it is not running, so the timer keeps running
        // while the activity is in the background.
        if (isTestAllowed) {
            val intent = Intent(this, NotificationTimerService::class.java)
            isServiceBound = bindService(intent, serviceConnection, BIND_AUTO_CREATE)
        }
        if (!isClosing) {
            sendEventToWeb2(
                eventType = "REQUEST_TIMER_PAUSE",
                payload = encodeForWeb("{}")
            )
            pauseTimestamp = System.currentTimeMillis()
        }
        super.onStop()
    }
    override fun onStart() {
        // Unbinding on return means the timer callback no longer closes the activity once the user
        // is back.
        if (isServiceBound) {
            unbindService(serviceConnection)
            isServiceBound = false
        }

        if (pauseTimestamp > 0L) {
            // Integer division truncates, so 95,400 ms away gives 95, sent as
            // {"relativeTimeDifference":"95"}.
            val diffSeconds = (System.currentTimeMillis() - pauseTimestamp) / 1000
            sendEventToWeb2(
                eventType = "REQUEST_TIMER_RESUME",
                payload = encodeForWeb(Gson().toJson(mapOf("relativeTimeDifference" to diffSeconds.toString())))
            )
        }

        super.onStart()
    }

    override fun onDestroy() {
        if (isServiceBound) {
            unbindService(serviceConnection)
            isServiceBound = false
        }
        super.onDestroy()
    }
    /**
     * super is not called, so Back does not close the screen; it only tells the page, which can
     * request closing with REQUEST_CLOSE_WEBVIEW.
     */
    override fun onBackPressed() {
        sendEventToWeb2(
            eventType = "NATIVE_BACK_BUTTON_CLICKED",
            payload = encodeForWeb("{}")
        )
    }


    object Launcher {
        fun start(weakReference: WeakReference<Context?>, url: String, isAllowed: Boolean, onActivityResult: ActivityResultLauncher<Intent?>) {
            // The suffix starts with "&", so the given url is expected to carry a query already,
            // e.g. "...?id=5" becomes "...?id=5&platform=android&app=myaakash".
            val fullUrl = "$url&platform=android&app=myaakash"
            webUrl = fullUrl
            isTestAllowed = isAllowed
            // The result reaches the caller's launcher, and RESULT_OK is set only when the page
            // sends REQUEST_CLOSE_WEBVIEW.
            onActivityResult.launch(Intent(weakReference.get(), TestPlatformActivity::class.java))
        }
    }

}
