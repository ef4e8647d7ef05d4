// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle), not the library:
// CameraX isn't served here and the device's camera isn't on the host. It holds only what the
// compiled code uses: one process-wide provider over a stand-in back camera that binds use cases to
// a lifecycle owner and unbinds them, as the real provider does; no frames come from it (a test
// hands frames to an analyzer itself).
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/** Binds camera use cases to a lifecycle. */
class ProcessCameraProvider private constructor() {

    private val bound = LinkedHashMap<UseCase, LifecycleOwner>()
    private val camera = Camera()

    /** The use cases bound now, in binding order. */
    val boundUseCases: List<UseCase> get() = bound.keys.toList()

    /** Binds useCases to owner on the camera that selector picks; the stand-in has one camera. */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        require(selector.lensFacing == null || selector.lensFacing == CameraSelector.LENS_FACING_BACK) {
            "No available camera can be found"
        }
        useCases.forEach { useCase ->
            check(bound[useCase]?.let { it === owner } ?: true) { "Use case already bound to a different lifecycle." }
            bound[useCase] = owner
        }
        return camera
    }

    fun unbind(vararg useCases: UseCase?) {
        useCases.forEach { bound.remove(it) }
    }

    fun unbindAll() = bound.clear()

    fun isBound(useCase: UseCase) = bound.containsKey(useCase)

    companion object {
        private val instance by lazy { ProcessCameraProvider() }

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            Futures.immediateFuture(instance)
    }
}
