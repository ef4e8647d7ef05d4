/*
 * Serves three callback interfaces with one pair of untyped fields. How first and second are cast
 * depends on which method is called. attachCompleter treats them as an AtomicReference and a tag,
 * accept as a camera fragment and its binding, and invoke as an event and a payload. An instance
 * built for one role throws ClassCastException if used through another.
 */
package app.ui.callbacks

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.permissions.PermissionResult
import app.ui.camera.PermissionGrantedRunnable
import app.ui.feedback.CameraPermissionNotGrantedLayoutBinding
import app.ui.feedback.FragmentCameraBinding
import com.vallenix.doc.R
import com.vallenix.doc.ui.createDoubt.fragments.CameraFragment
import java.util.concurrent.atomic.AtomicReference

class PermissionCallback(
    val first: Any,
    val second: Any
) : CallbackToFutureAdapter.Resolver<Any?>, zm.c_2<Any?>, d5.l_2.a_2<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): String {
        val reference = first as AtomicReference<Any?>
        val tag = second as String
        // Publishes the completer through the AtomicReference, so code holding that reference can
        // complete the future later. A tag of "scan" returns "scan-cancellation".
        reference.set(completer)
        return tag + "-cancellation"
    }

    override fun accept(o: Any?) {
        val c = first as CameraFragment
        val binding = second as FragmentCameraBinding
        val permissionResult = o as PermissionResult
        if (permissionResult.granted) {
            // When granted, the grant work is handed to the UI thread, the flash controls are
            // shown, and the not-granted panel is hidden if it is still showing.
            c.requireActivity().runOnUiThread(PermissionGrantedRunnable(binding, c))

            c.showFlashControls()
            val cameraPermissionNotGrantedLayout = CameraPermissionNotGrantedLayoutBinding.bind(binding.root)
            if (cameraPermissionNotGrantedLayout.clPermissionCameraRoot.getVisibility() != View.GONE) {
                cameraPermissionNotGrantedLayout.clPermissionCameraRoot.setVisibility(View.GONE)
            }
        } else {
            // permission not granted
            if (permissionResult.shouldOpenSettings) {

                val cameraPermissionNotGrantedLayout = CameraPermissionNotGrantedLayoutBinding.bind(binding.root)
                val openAppSettingsString = c.getString(R.string.open_app_settings)
                cameraPermissionNotGrantedLayout.permissionActionText.setText(openAppSettingsString)
            }
        }
    }

    /**
     * Passes first and second to M on the object received, which must be an h5.b_2.
     */
    override fun invoke(o: Any?) {
        val event = first as h5.b_2.a_2
        val payload = second as r5.l_2
        (o as h5.b_2).M(event, payload)
    }
}
