// Stand-in for CameraX's core types (androidx.camera:camera-core), not the library: CameraX isn't
// served here and the device's camera isn't on the host. Only the members the app calls, with the
// library's constants; the camera's torch state is kept as the real CameraControl would report it.
package androidx.camera.core

import android.graphics.Rect
import android.media.Image
import android.view.Surface
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

object AspectRatio {
    const val RATIO_4_3 = 0
    const val RATIO_16_9 = 1
}

class CameraSelector private constructor(val lensFacing: Int?) {
    class Builder {
        private var lensFacing: Int? = null

        fun requireLensFacing(lensFacing: Int) = apply { this.lensFacing = lensFacing }

        fun build() = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1
    }
}

/** The stand-in back camera: it has a flash unit and a torch. */
class Camera internal constructor() {
    val cameraControl = CameraControl()
    val cameraInfo = CameraInfo(this)
}

class CameraControl internal constructor() {
    var torchEnabled = false
        private set

    /**
     * Here the returned future is already complete and never fails, and the torch flag changes at
     * once. In the library, the future completes only after the camera acts and fails when the
     * camera isn't active.
     */
    fun enableTorch(torch: Boolean): ListenableFuture<Void?> {
        torchEnabled = torch
        return Futures.immediateFuture(null)
    }
}

class CameraInfo internal constructor(private val camera: Camera) {
    /**
     * Always true here, whatever the device, whereas the library reports whether the bound camera
     * has a flash unit.
     */
    fun hasFlashUnit() = true

    /** TorchState.ON (1) or OFF (0). */
    fun getTorchState() = if (camera.cameraControl.torchEnabled) 1 else 0
}

abstract class UseCase internal constructor(val targetAspectRatio: Int, val targetRotation: Int)

class Preview private constructor(aspectRatio: Int, rotation: Int) : UseCase(aspectRatio, rotation) {
    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: SurfaceRequest)
    }

    class SurfaceRequest(val surface: Surface?)

    class Builder {
        private var aspectRatio = AspectRatio.RATIO_4_3
        private var rotation = Surface.ROTATION_0

        fun setTargetAspectRatio(aspectRatio: Int) = apply { this.aspectRatio = aspectRatio }

        fun setTargetRotation(rotation: Int) = apply { this.rotation = rotation }

        fun build() = Preview(aspectRatio, rotation)
    }
}

/** A camera frame handed to an analyzer; closing it lets the next frame come. */
interface ImageProxy : AutoCloseable {
    val image: Image?
    val imageInfo: ImageInfo
    val width: Int
    val height: Int
    val cropRect: Rect get() = Rect(0, 0, width, height)
}

interface ImageInfo {
    val rotationDegrees: Int
    val timestamp: Long
}

class ImageAnalysis private constructor(
    val backpressureStrategy: Int,
    aspectRatio: Int,
    rotation: Int
) : UseCase(aspectRatio, rotation) {

    var analyzer: Analyzer? = null
        private set
    var executor: Executor? = null
        private set

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    fun clearAnalyzer() {
        analyzer = null
        executor = null
    }

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    class Builder {
        private var strategy = STRATEGY_KEEP_ONLY_LATEST
        private var aspectRatio = AspectRatio.RATIO_4_3
        private var rotation = Surface.ROTATION_0

        fun setBackpressureStrategy(strategy: Int) = apply { this.strategy = strategy }

        fun setTargetAspectRatio(aspectRatio: Int) = apply { this.aspectRatio = aspectRatio }

        fun setTargetRotation(rotation: Int) = apply { this.rotation = rotation }

        fun build() = ImageAnalysis(strategy, aspectRatio, rotation)
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        const val STRATEGY_BLOCK_PRODUCER = 1
    }
}
