/*
 * Shows a picked image in a crop view, and on "done" crops it asynchronously, previews the result
 * under a sweeping scan line and hands the saved file path to CropImageViewModel for upload. The
 * crop-complete listener must be registered before croppedImageAsync starts, since the result
 * arrives only through that callback. Rotation, upload results and errors come back through three
 * observers tied to the view lifecycle. showPreview reverses the done handler's visibility
 * changes.
 */
package com.vallenix.doc.ui.createDoubt.fragments

import events.AnalyticsEvents
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.compose.ui.platform.a1_2
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.feedback.FragmentImageCropBinding
import com.vallenix.doc.ui.createDoubt.viewModel.CropImageViewModel
import com.canhub.cropper.CropImageView
import createdoubt.CropCompleteListener
import createdoubt.CropErrorObserver
import createdoubt.CropResultObserver
import createdoubt.CropStateObserver
import createdoubt.ImageCropFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import app.resources4.AnalyticsTracker

@AndroidEntryPoint
class ImageCropFragment : Hilt_ImageCropFragment<FragmentImageCropBinding, CropImageViewModel>(
    FragmentImageCropBinding::inflate,
    CropImageViewModel::class,
    false,
) {
    private val navArgs: ImageCropFragmentArgs by navArgs()

    override fun FragmentImageCropBinding.setupViews(
        savedInstanceState: Bundle?,
    ) {
        toolbar.subjectText.text = navArgs.subjectModel.name
        // The listener is set first and the crop started second, so a finished crop always reaches
        // this callback.
        a1_2.a(layoutDone) {
            civDoubtImage.setOnCropImageCompleteListener(
                CropCompleteListener(this@ImageCropFragment) { croppedFilePath ->
                    viewModel.pendingText = croppedFilePath
                    if (layoutControls.visibility != View.GONE) {
                        layoutControls.visibility = View.GONE
                    }
                    // Locks the screen to portrait for the upload phase, so a device turn cannot
                    // trigger a configuration change.
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    val savedFile = File(croppedFilePath)
                    ivPreview.setImageURI(savedFile.toUri())
                    if (layoutScanLoader.visibility != View.VISIBLE) {
                        layoutScanLoader.visibility = View.VISIBLE
                    }
                    // The crop callback runs asynchronously, so the fragment may have lost its
                    // view; the animation needs measured view heights.
                    if (this@ImageCropFragment.isAdded && this@ImageCropFragment.view != null) {
                        // Scan line sweeping up and down over the preview while the image uploads
                        scanLoader.let { scanLoader ->
                            viewfinder.also {
                                // Integer division first: a loader root of height 41 gives 41/2 =
                                // 20, so the start offset is -20 px.
                                val toPositionRelative: Float =
                                    (-(scanLoader.root.height / 2)).toFloat()
                                // For a viewfinder of height 520: 520 - 520/2.6 = 520 - 200 = 320
                                // px, the far end of the sweep.
                                val toPositionAbsolute: Float =
                                    ((it.height - (it.height / 2.6))).toFloat()
                                val animation: Animation =
                                    TranslateAnimation(
                                        0f,
                                        0f,
                                        toPositionRelative,
                                        toPositionAbsolute,
                                    )
                                animation.interpolator = AccelerateInterpolator()
                                // With REVERSE, each repeat plays the 3000 ms pass the other way;
                                // 200 repeats give 201 passes, about ten minutes.
                                animation.repeatCount = 200
                                animation.repeatMode = Animation.REVERSE
                                animation.duration = 3000
                                scanLoader.root.startAnimation(animation)
                            }
                        }
                    }
                    // Called after the preview is set up; later results arrive through the
                    // isAttachmentValid and error observers.
                    viewModel.uploadDoubtAttachment(croppedFilePath)
                },
            )
            // Saved as JPEG at quality 90; customOutputUri is null, so the library picks where the
            // file goes.
            civDoubtImage.croppedImageAsync(
                saveCompressFormat = Bitmap.CompressFormat.JPEG,
                saveCompressQuality = 90,
                reqWidth = 0,
                reqHeight = 0,
                options = CropImageView.RequestSizeOptions.RESIZE_INSIDE,
                customOutputUri = null,
            )
            AnalyticsTracker.trackEvent(AnalyticsEvents.AnalyticsEvent("tap_doc_done"))
        }
        a1_2.a(toolbar.ivBack) {
            // Clears pending error and attachment values before leaving; retake below does not
            // clear them.
            viewModel.errorData.value = null
            viewModel.attachmentData.value = null
            // popBackStack returns false when nothing is left to pop, so the whole activity closes
            // instead.
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
        a1_2.a(layoutRotate) {
            // Rotate the image a quarter turn counter-clockwise
            viewModel.rotationData.value = -90
            AnalyticsTracker.trackEvent(AnalyticsEvents.AnalyticsEvent("tap_doc_rotate"))
        }
        a1_2.a(layoutRetake) {
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
            AnalyticsTracker.trackEvent(AnalyticsEvents.AnalyticsEvent("tap_doc_retake"))
        }
        with(civDoubtImage) {
            // Loads the image from the navigation argument asynchronously and fits it inside the
            // view.
            setImageUriAsync(uri = navArgs.imageUri)
            scaleType = CropImageView.ScaleType.FIT_CENTER
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the listener so a crop that finishes after detach no longer calls into this
        // fragment; binding may already be null.
        binding?.civDoubtImage?.setOnCropImageCompleteListener(null)
    }

    override fun FragmentImageCropBinding.observeData(
        vm: CropImageViewModel,
    ) {
        // All three observers use viewLifecycleOwner, so they stop when the view is destroyed, not
        // when the fragment is.
        vm.currentRotation.value.observe(viewLifecycleOwner, CropStateObserver(this))
        vm.isAttachmentValid.value.observe(
            viewLifecycleOwner,
            CropResultObserver(
                this@ImageCropFragment,
                this,
                vm,
                vm,
            ),
        )
        vm.error.value.observe(viewLifecycleOwner, CropErrorObserver(this@ImageCropFragment, this, vm))
    }
    companion object {
        // Brings the crop controls back and hides the scan loader
        @JvmStatic
        fun showPreview(binding: FragmentImageCropBinding, fragment: ImageCropFragment) {
            with(binding) {
                if (layoutControls.visibility != View.VISIBLE) {
                    layoutControls.visibility = View.VISIBLE
                }
                // The loader is hidden only while the fragment still has a view; the controls are
                // shown either way.
                if (fragment.isAdded && fragment.view != null) {
                    if (layoutScanLoader.visibility != View.GONE) {
                        layoutScanLoader.visibility = View.GONE
                    }
                }
            }
        }
    }
}
