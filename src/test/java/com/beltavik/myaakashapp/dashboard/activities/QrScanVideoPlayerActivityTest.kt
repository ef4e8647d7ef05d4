package com.beltavik.myaakashapp.dashboard.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.qrscanner.BarcodeSuccessListener
import backend.BackendStub
import com.beltavik.basic_video_player.ui.BasicVideoPlayerActivity
import com.beltavik.myaakashapp.R
import com.beltavik.qr_scanner.ui.activity.QrScannerActivity
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.AppHost
import utils.ConstraintUtils

/** The scanner opens with its analyzer bound; a scanned code fetches its article from the stand-in, whose video plays. */
@RunWith(AndroidJUnit4::class)
class QrScanVideoPlayerActivityTest {

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = AppHost.start()
        AppHost.startProviders()
        AppHost.signIn()
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() = AppHost.stop(backend)

    @Test
    fun scannedCodePlaysItsArticleVideo() {
        val scanner = openScanner()
        AppHost.waitUntil { scanner.imageAnalysis?.analyzer != null }

        // ML Kit's decoder is a device-only native library (barhopper_v3) that can't load on the host, so a frame handed to
        // the analyzer never comes back; the code ML Kit reports for a frame showing article A100's QR code goes to the
        // success listener that the analyzer hands ML Kit.
        BarcodeSuccessListener(scanner).onSuccess(listOf(Barcode(scanned("A100"))))
        AppHost.waitUntil { scanner.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        shadowOf(host).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).resultIntent)

        val play = shadowOf(host).nextStartedActivity
        Robolectric.buildActivity(BasicVideoPlayerActivity::class.java, play).setup()
        assertEquals("https://media.example/videos/laws-of-motion.mp4", ConstraintUtils.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(true, host.isFinishing)
    }

    @Test
    fun unknownCodeShowsTheInvalidCodeMessageAndScansOn() {
        val scanner = openScanner()
        AppHost.waitUntil { scanner.imageAnalysis?.analyzer != null }
        BarcodeSuccessListener(scanner).onSuccess(listOf(Barcode(scanned("Z999"))))
        AppHost.waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Invalid QR code", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
        assertEquals(false, scanner.isFinishing)
        assertNotNull(scanner.imageAnalysis?.analyzer)
    }

    @Test
    fun deniedCameraAsksForItAndCancelLeaves() {
        shadowOf(AppHost.app).denyPermissions(Manifest.permission.CAMERA)
        val scanner = openScanner()
        AppHost.waitUntil { shadowOf(scanner).lastRequestedPermission?.requestedPermissions?.single() == Manifest.permission.CAMERA }
        scanner.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Allow camera access to scan QR codes.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppHost.waitUntil { scanner.isFinishing }
        shadowOf(host).receiveResult(scan.intent, shadowOf(scanner).resultCode, null)
        assertEquals(true, host.isFinishing)
    }

    private lateinit var host: QrScanVideoPlayerActivity
    private lateinit var scan: ShadowActivity.IntentForResult

    /** Opens the QR video screen (no caller in the code starts it: a plain intent) and the scanner it asks a result of. */
    private fun openScanner(): QrScannerActivity {
        host = Robolectric.buildActivity(QrScanVideoPlayerActivity::class.java, Intent(AppHost.app, QrScanVideoPlayerActivity::class.java)).setup().get()
        scan = shadowOf(host).nextStartedActivityForResult
        return Robolectric.buildActivity(QrScannerActivity::class.java, scan.intent).setup().get()
    }

    /** A decoded QR code of [value], as ML Kit's scanner hands it out. */
    private fun scanned(value: String) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, m, _ ->
        when (m.name) { "getRawValue", "getDisplayValue" -> value; "getFormat" -> Barcode.FORMAT_QR_CODE; "getValueType" -> Barcode.TYPE_TEXT; else -> null }
    } as BarcodeSource
}
