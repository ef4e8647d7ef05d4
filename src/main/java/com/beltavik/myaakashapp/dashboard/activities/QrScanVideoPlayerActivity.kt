/*
 * Acts as a pass-through screen that starts QrScannerActivity for a result as soon as its views
 * are set up. An OK result carrying a "scanResult" string is forwarded as "VIDEO_URL" to
 * BasicVideoPlayerActivity, and then this screen finishes. The launcher is created as a property
 * initializer, so it is registered before the activity starts, which registerForActivityResult
 * requires.
 */
package com.beltavik.myaakashapp.dashboard.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import base.BaseBindingActivity
import com.beltavik.myaakashapp.R
import com.beltavik.basic_video_player.ui.BasicVideoPlayerActivity
import com.beltavik.myaakashapp.databinding.ActivityQrScanVideoPlayerBinding
import com.beltavik.qr_scanner.ui.activity.QrScannerActivity
import java.lang.ref.WeakReference

class QrScanVideoPlayerActivity : BaseBindingActivity<ActivityQrScanVideoPlayerBinding>(
    { DataBindingUtil.inflate(it, R.layout.activity_qr_scan_video_player, null, false) }
) {

    companion object {
        const val REQUEST_SCAN = 0
    }

    // Plays the scanned video URL, or closes this screen when scanning did not succeed
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    // An OK result with no extras, or with no "scanResult" string, does nothing
                    // and leaves this screen open.
                    result.data?.extras?.also { bundle ->
                        bundle.getString("scanResult")?.also {
                            openVideoPlayerActivity(it)
                        }
                    }
                }
                else -> {
                    finish()
                }
            }
        }

    // This runs during setup, so scanning starts at once and relies on the launcher registered
    // above.
    override fun ActivityQrScanVideoPlayerBinding.setupViews(state: Bundle?) {
        activityResultLauncher.launch(
            Intent(
                WeakReference(this@QrScanVideoPlayerActivity).get(),
                QrScannerActivity::class.java
            )
        )
    }

    private fun openVideoPlayerActivity(url: String) {
        val intent = Intent(
            WeakReference(this@QrScanVideoPlayerActivity).get(),
            BasicVideoPlayerActivity::class.java
        )
        val bundle = Bundle()
        // The scanned text is passed unchanged as the video URL under the key "VIDEO_URL".
        bundle.putString("VIDEO_URL", url)
        intent.putExtras(bundle)
        WeakReference(this@QrScanVideoPlayerActivity).get()?.startActivity(intent)
        // Calling finish() after starting the player takes this screen off the back stack, so
        // leaving the player does not come back to it.
        finish()
    }
}
