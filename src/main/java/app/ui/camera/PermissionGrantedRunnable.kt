/*
 * Run once the camera permission is granted, it builds the preview: it reuses the fragment's
 * camera or creates one, applies the flash state, replaces the container's content and registers
 * the fragment for the picture window's layout passes.
 */
package app.ui.camera

import app.ui.feedback.FragmentCameraBinding
import com.vallenix.doc.ui.createDoubt.fragments.CameraFragment
import com.vallenix.doc.utils.camera.Camera2PreviewAsk
import com.vallenix.doc.utils.camera.CameraFactoryAsk

// With the permission granted, the camera and its preview go into the container (once while it runs).
class PermissionGrantedRunnable(
    private val binding: FragmentCameraBinding,
    private val fragment: CameraFragment,
) : Runnable {
    override fun run() {
        // Skips the work while a preview is active or once the fragment is detached, when
        // requireActivity would throw.
        if (fragment.isPreviewActive || !fragment.isAdded) return
        val activity = fragment.requireActivity()
        val camera = fragment.camera ?: CameraFactoryAsk.getAvailCamera(activity, fragment).also { fragment.camera = it }
        camera.setFlashVar(fragment.isFlashOn)
        val preview = Camera2PreviewAsk(activity, camera, fragment)
        binding.cameraContainer.removeAllViews()
        binding.cameraContainer.addView(preview)
        fragment.cameraPreview = preview
        fragment.isPreviewActive = true
        binding.pictureWindow.viewTreeObserver.addOnGlobalLayoutListener(fragment)
    }
}
