// Stand-in for CameraX's PreviewView (androidx.camera:camera-view), not the library: CameraX isn't
// served here and the device's camera isn't on the host. A plain frame that hands out the surface
// provider a Preview draws into; on the host nothing is drawn.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var implementationMode = ImplementationMode.PERFORMANCE

    /** Takes surface requests; the host's stand-in camera makes none. */
    val surfaceProvider = Preview.SurfaceProvider { }

    enum class ImplementationMode { PERFORMANCE, COMPATIBLE }
}
