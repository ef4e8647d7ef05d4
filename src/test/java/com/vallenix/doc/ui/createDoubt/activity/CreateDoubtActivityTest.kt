package com.vallenix.doc.ui.createDoubt.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraManager
import android.media.Image
import android.media.ImageReader
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.feedback.FragmentCreateDoubtBinding
import backend.BackendStub
import com.vallenix.doc.R
import com.vallenix.doc.ui.createDoubt.fragments.CameraFragment
import com.vallenix.doc.ui.createDoubt.fragments.CreateDoubtFragment
import com.vallenix.doc.ui.createDoubt.fragments.ImageCropFragment
import com.vallenix.doc.ui.createDoubt.fragments.SelectSubjectBottomSheet
import com.vallenix.doc.ui.landingPage.activity.LandingPageActivity
import createdoubt.ImageCropFragmentArgs
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import testsupport.AppHost
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer

/** The device's camera sensor on the host: a captured image holds the JPEG frame the test supplies. */
@Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
class ShadowCameraFrame : ShadowImageReader.ShadowSurfaceImage() {
    @Implementation
    protected fun getPlanes(): Array<Image.Plane> = arrayOf(object : Image.Plane() {
        override fun getRowStride() = 0
        override fun getPixelStride() = 0
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(jpeg)
    })

    companion object {
        var jpeg = ByteArray(0)
    }
}

@RunWith(AndroidJUnit4::class)
@Config(shadows = [ShadowCameraFrame::class])
class CreateDoubtActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = AppHost.start() }
    @After fun tearDown() = AppHost.stop(backend)

    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.beltavik.myaakashapp.R.id.text)?.text?.toString()

    private fun jpeg() = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()

    private fun NavHostFragment.at(destination: Int) = navController.currentDestination?.id == destination

    /** Started with a subject, as the dashboard's doubt entry starts it: the subject is chosen without the sheet. */
    private fun openWithSubject(): Pair<CreateDoubtActivity, NavHostFragment> {
        AppHost.signIn()
        val create = Robolectric.buildActivity(CreateDoubtActivity::class.java, CreateDoubtActivity.intent(AppHost.app, "Physics")).setup().get()
        val nav = create.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        AppHost.waitUntil { (nav.childFragmentManager.primaryNavigationFragment as CameraFragment).viewModel.selectedSubject.value?.id == "s-phy" }
        return create to nav
    }

    /** Picks [file] in the gallery the camera screen opens. */
    private fun pick(create: CreateDoubtActivity, nav: NavHostFragment, file: File) {
        val gallery = Intent(Intent.ACTION_OPEN_DOCUMENT).setType("image/*")
        shadowOf(AppHost.app.packageManager).addResolveInfoForIntent(gallery, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "gallery.example"; name = "Pick" }
        })
        (nav.childFragmentManager.primaryNavigationFragment as CameraFragment).binding!!.layoutGallery.performClick()
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        AppHost.waitUntil { true }
    }

    // The camera's own capture path, up to the crop screen: past it the host can't open the
    // picture's content uri (Robolectric's file descriptors need --add-opens java.base/java.io)
    // nor decode the crop's preview file in legacy graphics, where the frame stand-in works.
    @Test
    fun aCameraPictureOpensTheCropScreenWithTheCapturedFrame() {
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(AppHost.app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val (_, nav) = openWithSubject()
        val camera = nav.childFragmentManager.primaryNavigationFragment as CameraFragment
        // The display hands the preview its texture, the camera opens, the capture delivers the frame.
        AppHost.waitUntil { camera.cameraPreview != null }
        camera.cameraPreview!!.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 1080, 1920)
        AppHost.waitUntil { camera.camera!!.isInitialized() }
        ShadowCameraFrame.jpeg = jpeg()
        camera.binding!!.ivCapture.performClick()
        val reader = ReflectionHelpers.getField<ImageReader>(camera.camera, "imageReader")
        reader.surface.let { it.unlockCanvasAndPost(it.lockCanvas(null)) }
        AppHost.waitUntil { nav.at(R.id.imageCropFragment) }

        val args = ImageCropFragmentArgs.fromBundle(nav.childFragmentManager.primaryNavigationFragment!!.requireArguments())
        check(args.source == "camera" && args.subjectModel.id == "s-phy" && args.imageUri.authority == "com.beltavik.myaakashapp.provider")
        check(File(AppHost.app.cacheDir, args.imageUri.lastPathSegment!!).length() > 0)
    }

    // Real JPEG decoding, as the device's image views have; opening files needs the host JVM's
    // --add-opens java.base/java.io=ALL-UNNAMED.
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun asksADoubtWithAPickedPictureAndItShowsInTheList() {
        val token = AppHost.signIn()
        val landing = ActivityScenario.launch<LandingPageActivity>(Intent(AppHost.app, LandingPageActivity::class.java))
        AppHost.waitForText(compose, AppHost.app.getString(R.string.ask_now))
        compose.onNodeWithText(AppHost.app.getString(R.string.ask_now)).performClick()
        val started = AppHost.nextStartedActivity()
        val create = Robolectric.buildActivity(CreateDoubtActivity::class.java, started).setup().get()
        val nav = create.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

        // Subject: the sheet lists the stand-in's subjects; proceed stays off until one is tapped.
        var sheet: SelectSubjectBottomSheet? = null
        AppHost.waitUntil {
            sheet = nav.childFragmentManager.fragments.filterIsInstance<SelectSubjectBottomSheet>().firstOrNull()
            (sheet?.getBinding()?.subjectList?.adapter?.itemCount ?: 0) > 0
        }
        val sheetViews = sheet!!.getBinding()!!
        sheetViews.subjectList.apply { measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0); layout(0, 0, 1000, measuredHeight) }
        check(!sheetViews.proceedButton.isEnabled)
        sheetViews.subjectList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sheetViews.proceedButton.performClick()

        // Crop: done crops the picture and uploads it, then the question screen opens.
        pick(create, nav, File(AppHost.app.cacheDir, "pick.jpg").apply { writeBytes(jpeg()) })
        AppHost.waitUntil { nav.at(R.id.imageCropFragment) }
        val crop = nav.childFragmentManager.primaryNavigationFragment as ImageCropFragment
        AppHost.waitUntil { ReflectionHelpers.getField<Bitmap?>(crop.binding!!.civDoubtImage, "bitmap") != null }
        crop.binding!!.layoutDone.performClick()
        AppHost.waitUntil { nav.at(R.id.createDoubtFragment) }

        // Question: an empty one shows the code's message; a typed one is posted and the screen closes.
        val question = (nav.childFragmentManager.primaryNavigationFragment as CreateDoubtFragment).binding as FragmentCreateDoubtBinding
        question.tvSubmit.performClick()
        check(toastText() == AppHost.app.getString(R.string.add_text_or_send_doubt))
        Thread.sleep(1_100) // the submit button drops a second tap within a second
        question.etQuestion.setText("Why is the sky blue?")
        question.tvSubmit.performClick()
        AppHost.waitUntil { create.isFinishing }
        check(shadowOf(create).resultCode == Activity.RESULT_OK)

        // The list comes back on the pending tab with the new doubt, its picture attached.
        landing.onActivity { shadowOf(it).receiveResult(started, Activity.RESULT_OK, null) }
        AppHost.waitForText(compose, "Why is the sky blue?")
        val doubts = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "doc/api/v1/doubt?status=pending")
            .header("access-token", token).build()).execute().body!!.string()
        check(doubts.contains("files/att-")) { doubts }
    }

    @Test
    fun aPickedPictureOverFiveMegabytesShowsTheCodesMessage() {
        val (create, nav) = openWithSubject()
        pick(create, nav, File(AppHost.app.cacheDir, "big.jpg").apply { writeBytes(ByteArray(5 * 1024 * 1024 + 1)) })
        check(toastText() == AppHost.app.getString(R.string.doc_image_max_length_error)) { "${toastText()}" }
        check(nav.at(R.id.cameraFragment))
    }
}
