/*
 * Runs one of three deferred actions chosen by kind. Kinds 0 and 1 pass argument to a member of
 * target. Any other kind treats target as a CameraFragment and argument as a file path. It turns
 * that path into a content URI and opens the fragment's crop screen, showing an error toast if
 * anything throws.
 */
package app.camera

import androidx.core.content.FileProvider
import app.resources2.R
import com.beltavik.commonutils.utils.ToastType
import com.vallenix.doc.ui.createDoubt.fragments.CameraFragment
import toast.ToastHelper
import java.io.File

class ActionRunnable(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : Runnable {
    override fun run() {
        // If kind does not match the runtime types of target and argument, the casts throw
        // ClassCastException, and nothing catches it for kinds 0 and 1.
        when (kind) {
            0 -> {
                val host = target as androidx.media3.exoplayer.audio.a_2.a_3
                val chunk = argument as g5.i_2
                synchronized(chunk) {}
                host.b.A(chunk)
            }
            1 -> {
                val host = target as y5.r_2.a_2
                val error = argument as androidx.media3.common.w_2
                host.b.b(error)
            }
            else -> {
                val host = target as CameraFragment
                val path = argument as String
                try {
                    // getUriForFile throws IllegalArgumentException when the file lies outside the
                    // provider's configured paths, which ends in the catch below.
                    val fileUri = FileProvider.getUriForFile(
                        host.requireContext(),
                        "com.beltavik.myaakashapp.provider",
                        File(path)
                    )
                    host.openCropImage(fileUri, "camera")
                } catch (e: Exception) {
                    val errorMessage = host.getString(R.string.something_went_wrong)
                    ToastHelper.showToast(host, errorMessage, ToastType.ERROR)
                }
            }
        }
    }
}
