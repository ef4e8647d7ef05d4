/*
 * Camera screen that captures a document photo or takes one from the gallery, then sends its uri
 * and the selected subject on to cropping. It can also open text entry with that subject. The view
 * model loads the subject list when it is created, and observers react to its subject, loader,
 * error and index data. The camera runs only while permission is granted, and the grant path goes
 * through requestCameraPermission. onResume starts that path again and onPause and onDestroy stop
 * the camera. A photo arrives in onPictureTaken and a gallery pick in onActivityResult, and both
 * end in openCropImage. Focus callbacks colour drawingView and clear it one second later.
 */
package com.vallenix.doc.ui.createDoubt.fragments

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.Display
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.addCallback
import androidx.compose.ui.platform.a1_2
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import events.AnalyticsEvents.AnalyticsEvent
import app.resources4.AnalyticsTracker.track as mTrackEvent
import app.ui.camera.PermissionGrantedRunnable
import app.ui.createDoubt.helpers.CurrentIndexObserver
import app.ui.createDoubt.helpers.ErrorObserver
import app.ui.createDoubt.helpers.FlashClickListener
import app.ui.createDoubt.helpers.OpenAppSettingsRunnable
import app.ui.createDoubt.helpers.ShowLoaderObserver
import logging.ErrorReporter
import androidx.navigation.fragment.findNavController
import toast.ToastHelper
import com.drarorex.core.base.viewModel.BaseViewModel
import java.io.File
import com.beltavik.commonutils.utils.IntentRequests
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.commonutils.utils.fileutils.FileUtilities
import com.vallenix.doc.R
import app.ui.feedback.FragmentCameraBinding
import com.vallenix.doc.databinding.PermissionLayoutBinding
import com.vallenix.doc.ui.createDoubt.viewModel.CameraViewModel
import com.vallenix.doc.utils.DisplayUtilsAsk
import com.vallenix.doc.utils.FlagsAsk
import com.vallenix.doc.utils.camera.Camera2PreviewAsk
import com.vallenix.doc.utils.camera.DrarorexAskCamera
import com.vallenix.doc.utils.extensions.isInLandscape
import com.vallenix.doc.utils.extensions.navigateWithCheck
import com.tbruyelle.rxpermissions3.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The fragment serves as its own camera callback, preview host and global layout listener, and
 * hands the binding inflater and view model class to the generated base.
 */
@AndroidEntryPoint
class CameraFragment :
    Hilt_CameraFragment<FragmentCameraBinding, CameraViewModel>(
        FragmentCameraBinding::inflate,
        CameraViewModel::class,
        false
    ),
    DrarorexAskCamera.DrarorexCameraCallback,
    Camera2PreviewAsk.ICameraPreview,
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Every use in this class is a safe call, so while it is null, capture, flash and layout
     * sizing calls do nothing.
     */
    var camera: DrarorexAskCamera? = null
    var isFlashOn = false
    /**
     * Reset to false whenever the camera is stopped in onPause or onDestroy.
     */
    var isPreviewActive = false
    /**
     * Dropped to null in onPause, so the next resume starts from a fresh preview.
     */
    var cameraPreview: Camera2PreviewAsk? = null

    /**
     * clear() in onDetach disposes the permission subscriptions but leaves the container able to
     * take new ones if the fragment attaches again.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun onDetach() {
        compositeDisposable.clear()
        super.onDetach()
    }

    override fun cameraError(error: Throwable) {
        ErrorReporter.report(error)
    }

    /**
     * Returns an empty rect once the view is gone, so crop sizing never sees a null.
     */
    override fun getCropImageRect(): RectF = binding?.pictureWindow?.rectF ?: RectF()

    /**
     * The camera gets screen-to-window ratios. For example, a 2400 px screen height over a 1200 px
     * window gives 2, and 1080 over 1080 in width gives 1. The window rect is then reset to the
     * full measured size.
     */
    override fun onGlobalLayout() {
        binding?.pictureWindow?.let { pictureWindow ->
            val cameraLayoutHeight = pictureWindow.measuredHeight
            val cameraLayoutWidth = pictureWindow.measuredWidth
            val screenHeightRatio = (DisplayUtilsAsk.getScreenHeightUsingDisplayMetrics(requireContext()) / cameraLayoutHeight).toFloat()
            val screenWidthRatio = (DisplayUtilsAsk.getScreenWidthUsingDisplayMetrics(requireContext()) / cameraLayoutWidth).toFloat()
            camera?.apply {
                setPictureWindowHeight(screenHeightRatio)
                setPictureWindowWidth(screenWidthRatio)
                setisInLandscape(isInLandscape(this@CameraFragment))
            }
            val cameraLayoutRight = cameraLayoutWidth.toFloat() - 0f
            val cameraLayoutBottom = cameraLayoutHeight.toFloat() - 0f
            camera?.setFullScale(true)
            // The picture window covers the whole measured layout
            pictureWindow.setRect(
                RectF(0f, 0f, cameraLayoutRight, cameraLayoutBottom)
            )
        }
    }

    /**
     * The subject list load is started before the base class receives the view model.
     */
    override fun onViewModelCreated(vm: BaseViewModel) {
        viewModel.getSubjectList()
        super.onViewModelCreated(vm)
    }

    /**
     * All four observers are bound to viewLifecycleOwner and stop when the view is destroyed.
     * ErrorObserver receives the binding, while the others receive the fragment.
     */
    override fun FragmentCameraBinding.observeData(vm: CameraViewModel) {
        vm.subjectList.observe(
            viewLifecycleOwner,
            SubjectListObserver(this@CameraFragment, vm)
        )
        vm.showLoader.observe(
            viewLifecycleOwner,
            ShowLoaderObserver(this@CameraFragment)
        )
        vm.error.observe(
            viewLifecycleOwner,
            ErrorObserver(this)
        )
        vm.currentIndex.observe(
            viewLifecycleOwner,
            CurrentIndexObserver(this@CameraFragment, vm)
        )
    }

    override fun FragmentCameraBinding.setupViews(savedInstanceState: Bundle?) {
        // System back finishes the activity only when this is the first destination, and otherwise
        // pops one entry.
        requireActivity().onBackPressedDispatcher.addCallback(this@CameraFragment) {
            if (findNavController().previousBackStackEntry == null) {
                requireActivity().finish()
            } else {
                findNavController().popBackStack()
            }
        }
        // Unlike system back, ivBack always finishes the whole activity, even when a back stack
        // entry exists.
        a1_2.a(ivBack) {
            requireActivity().finish()
        }
        // Retry reloads the subjects and hides the error view until the observers show it again.
        errorView.onRetry {
            viewModel.getSubjectList()
            if (errorView.visibility != View.GONE) {
                errorView.visibility = View.GONE
            }
        }
        cameraContainer.clipToOutline = true
        // This runs only when permission is already held, so it restarts the grant path without
        // showing a dialog. Without permission, the user has to tap givePermission.
        if (hasCameraPermission()) {
            requestCameraPermission(this)
        }
        if (hasCameraPermission()) {
            showFlashControls()
        } else {
            hideFlashControls()
        }
        // takePicture returns its result asynchronously through onPictureTaken.
        a1_2.a(ivCapture) {
            camera?.takePicture()
            mTrackEvent(AnalyticsEvent("tap_doc_camera_clicked"))
        }
        val permissionLayout = PermissionLayoutBinding.bind(root)
        permissionLayout.clPermissionCameraRoot.visibility =
            if (hasCameraPermission()) View.GONE else View.VISIBLE
        // Both paths rest on the same permission check as above, so this repeats the earlier flash
        // decision.
        if (permissionLayout.clPermissionCameraRoot.visibility == View.VISIBLE) {
            hideFlashControls()
        } else {
            showFlashControls()
        }
        // The label starts as a request and switches to app settings once a request comes back
        // denied without a rationale; the click follows the label.
        permissionLayout.givePermission.text = getString(R.string.give_permission)
        // The label decides the action: a request while it reads give_permission, and app settings
        // once requestCameraPermission has swapped it.
        a1_2.a(permissionLayout.givePermission) {
            if (permissionLayout.givePermission.text.toString() == getString(R.string.open_app_settings)) {
                requireActivity().runOnUiThread(OpenAppSettingsRunnable(this@CameraFragment))
            } else {
                requestCameraPermission(this)
            }
        }

        // The flash is switched off and its icon reset before the gallery opens. Any failure there
        // is only printed, so the gallery still opens.
        a1_2.a(layoutGallery) {
            try {
                viewModel.fetchStarted = false
                camera?.setFlashVar(false)
                camera?.turnFlashlightOff()
                binding?.ivFlash?.setImageResource(R.drawable.ic_flash_off)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            with(IntentRequests) { this@CameraFragment.openGallery() }
            mTrackEvent(AnalyticsEvent("tap_doc_gallery_clicked"))
        }
        // Text entry passes null for the image. It navigates only once a subject is selected, but
        // the analytics event fires either way.
        a1_2.a(layoutType) {
            val subjectModel = viewModel.selectedSubject.value
            if (subjectModel != null) {
                navigateWithCheck(
                    R.id.cameraFragment,
                    CameraFragmentDirections.actionMoveToCreateDoubt(null, subjectModel)
                )
            }
            mTrackEvent(AnalyticsEvent("tap_doc_text_entered"))
        }
        // On devices without flash hardware, ivFlash is hidden and never gets a click listener.
        if (requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            binding?.ivFlash?.setOnClickListener(FlashClickListener(this@CameraFragment))
        } else {
            binding?.ivFlash?.let {
                if (it.visibility != View.GONE) {
                    it.visibility = View.GONE
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the gallery pick
        if (requestCode == IntentRequests.PICK_IMAGE_FROM_GALLERY) {
            // A 6,000,000-byte file exceeds 5,242,880 (5 × 1024 × 1024) and shows the size error,
            // and a 0-byte file shows the corrupted message. A cancelled pick or missing data does
            // nothing.
            var errorOccurred = false
            if (resultCode == RESULT_OK && data?.data != null) {
                val file = FileUtilities.getFile(activity, data.data!!)
                if (file != null) {
                    val filePath = file.path
                    val fileSize = FileUtilities.getFileSizeInBytes(filePath)
                    when {
                        fileSize == 0L -> {
                            ToastHelper.showToast(
                                this@CameraFragment,
                                getString(R.string.doc_file_is_corrupted),
                                ToastType.ERROR
                            )
                            errorOccurred = true
                        }
                        // 5 MB
                        fileSize > 5242880L -> {
                            ToastHelper.showToast(
                                this@CameraFragment,
                                getString(R.string.doc_image_max_length_error),
                                ToastType.ERROR
                            )
                            errorOccurred = true
                        }
                        else -> {
                            errorOccurred = false
                        }
                    }
                } else if (FileUtilities.errorReason() != null) {
                    ToastHelper.showToast(
                        this@CameraFragment,
                        getString(R.string.doc_image_max_length_error),
                        ToastType.ERROR
                    )
                    errorOccurred = true
                }
                if (!errorOccurred) {
                    // The original content uri is sent to cropping, not the resolved file path.
                    openCropImage(data.data!!, "gallery")
                }
            }
        } else {
            // Any other request code goes to the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        camera?.stopCamera()
        isPreviewActive = false
    }

    /**
     * The camera may report from a background thread, so navigation is posted to the UI thread.
     */
    override fun onPictureTaken(file: String) {
        // The camera-photo case of app.camera.ActionRunnable (whose other cases are player
        // internals and stay out of the build)
        requireActivity().runOnUiThread {
            try {
                // getUriForFile throws if the path lies outside the provider's configured paths.
                // The catch turns that into a generic error toast.
                val fileUri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.beltavik.myaakashapp.provider",
                    File(file)
                )
                openCropImage(fileUri, "camera")
            } catch (e: Exception) {
                ToastHelper.showToast(this, getString(R.string.something_went_wrong), ToastType.ERROR)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before finishing, so it takes effect on only one resume.
        if (FlagsAsk.ON_BACK_PRESS_FROM_CHAT) {
            FlagsAsk.ON_BACK_PRESS_FROM_CHAT = false
            requireActivity().finish()
        } else {
            // This pairs with onPause, which stops the camera. Each resume with permission
            // restarts it through the grant path.
            if (hasCameraPermission()) {
                binding?.let {
                    requestCameraPermission(it)
                }
            }
        }
    }

    /**
     * The camera is stopped on every pause. The preview is rebuilt only when onResume runs the
     * grant path again.
     */
    override fun onPause() {
        super.onPause()
        camera?.stopCamera()
        isPreviewActive = false
        cameraPreview = null
    }

    /**
     * Reached through SubjectBottomSheetClose.
     */
    fun onSubjectBottomSheetClose() {
        requireActivity().finish()
    }

    /**
     * Visibility is written only when it differs, the same pattern used in showFlashControls.
     */
    fun hideFlashControls() {
        binding?.let { binding ->
            if (binding.ivFlash.visibility != View.GONE) {
                binding.ivFlash.visibility = View.GONE
            }
            if (binding.layoutControls.visibility != View.GONE) {
                binding.layoutControls.visibility = View.GONE
            }
        }
    }

    /**
     * RxPermissions emits true at once, with no dialog, when permission is already held. A denial
     * that still allows a rationale leaves the label unchanged. The subscription is kept so
     * onDetach can dispose it.
     */
    fun requestCameraPermission(binding: FragmentCameraBinding) {
        // The permission case of app.ui.callbacks.PermissionCallback (whose other cases are player
        // internals and stay out of the build)
        RxPermissions(this).request(Manifest.permission.CAMERA).subscribe { granted ->
            if (granted) {
                // Only this step is posted to the UI thread.
                requireActivity().runOnUiThread(PermissionGrantedRunnable(binding, this))
                showFlashControls()
                val permissionLayout = PermissionLayoutBinding.bind(binding.root)
                if (permissionLayout.clPermissionCameraRoot.visibility != View.GONE) {
                    permissionLayout.clPermissionCameraRoot.visibility = View.GONE
                }
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                // A denial with no rationale switches the label, and the givePermission click then
                // opens app settings.
                PermissionLayoutBinding.bind(binding.root).givePermission.text = getString(R.string.open_app_settings)
            }
        }.also {
            compositeDisposable.add(it)
        }
    }

    fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Without a selected subject this returns silently and does not navigate.
     */
    private fun openCropImage(uri: Uri, source: String) {
        val subject = viewModel.selectedSubject.value
        if (subject != null) {
            navigateWithCheck(
                R.id.cameraFragment,
                CameraFragmentDirections.actionMoveToCropImage(uri, source, subject)
            )
        }
    }

    /**
     * ivFlash appears only on devices with flash hardware, while layoutControls is always shown.
     */
    fun showFlashControls() {
        binding?.let { binding ->
            if (requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                if (binding.ivFlash.visibility != View.VISIBLE) {
                    binding.ivFlash.visibility = View.VISIBLE
                }
            }
            if (binding.layoutControls.visibility != View.VISIBLE) {
                binding.layoutControls.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Null only when the activity has no window manager.
     */
    override fun getDefaultDisplay(): Display? {
        val windowManager = requireActivity().windowManager
        return windowManager?.defaultDisplay
    }

    override fun onFocusReceived(hasFocused: Boolean) {
        // delay(0) returns without suspending, so the colour is set as soon as the coroutine runs:
        // green for a successful focus and red for a failed one.
        lifecycleScope.launch {
            delay(0)
            binding?.drawingView?.let {
                it.setColor(if (hasFocused) 0xFF00FF00.toInt() else 0xFFFF0000.toInt())
                it.invalidate()
            }
            removeFocusView()
        }
    }

    /**
     * Each call launches its own coroutine in the fragment's lifecycleScope, so repeated focus
     * events each schedule their own clear. The binding null check covers a view destroyed during
     * the wait.
     */
    override fun removeFocusView() {
        lifecycleScope.launch {
            delay(1000)
            binding?.drawingView?.let {
                // Passing false with an empty rect removes the touch indicator.
                it.setHaveTouch(false, Rect(0, 0, 0, 0))
                it.invalidate()
            }
        }
    }
}
