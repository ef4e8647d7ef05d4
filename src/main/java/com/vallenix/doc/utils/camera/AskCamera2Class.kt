/*
 * Runs the doubt camera on camera2. startCamera picks a lens, sizes the preview texture, and
 * builds a JPEG ImageReader and a work thread. It then opens the device, whose callback starts one
 * capture session for both the preview surface and the reader. Preview, focus and still requests
 * share that session and one preview builder, and the camera callbacks run on the work handler.
 * Focus results and still images are passed to the UI thread, where the picture goes through
 * handleImageByteArray. stopCamera tears everything down and nulls the fields, so isInitialized
 * turns false again.
 */
package com.vallenix.doc.utils.camera

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.MeteringRectangle
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import com.vallenix.doc.utils.extensions.getScreenHeight
import com.vallenix.doc.utils.extensions.getScreenWidth

/**
 * The doubt camera over the camera2 API: a preview on the screen's texture and JPEG captures,
 * which [DrarorexAskCamera.handleImageByteArray] cuts to the picture window.
 */
class AskCamera2Class(
    context: Activity,
    callback: DrarorexAskCamera.DrarorexCameraCallback,
    private val isFrontFacing: Boolean = false
) : DrarorexAskCamera(context, callback) {

    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private var characteristics: CameraCharacteristics? = null
    private var cameraDevice: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var imageReader: ImageReader? = null
    private var previewSurface: Surface? = null
    /**
     * This is the only preview builder. Flash and focus changes are written into it and
     * resubmitted by repeatPreview, so they persist in later preview frames.
     */
    private var previewRequest: CaptureRequest.Builder? = null
    private var thread: HandlerThread? = null
    private var handler: Handler? = null
    /**
     * Set by takePictureWithFocus so the next focus report also takes the shot; stopCamera clears
     * it.
     */
    private var pendingPicture = false

    override fun startCamera(holder: SurfaceTexture, width: Int, height: Int) {
        super.startCamera(holder, width, height)
        if (isInitialized()) return
        try {
            // Prefers the first camera facing the requested way, then any first camera. With no
            // camera at all, the exception goes to cameraError like every other failure in this
            // block.
            val cameraId = cameraManager.cameraIdList.firstOrNull { id ->
                val facing = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING)
                facing == if (isFrontFacing) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
            } ?: cameraManager.cameraIdList.firstOrNull() ?: throw IllegalStateException("No camera on this device")
            val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
            characteristics = cameraCharacteristics
            val previewSize = cameraCharacteristics.getOptimalPreviewSize(getScreenWidth(context), getScreenHeight(context))
            // The preview size is reported to the screen, then the texture is given the same
            // buffer size.
            previewCallback?.onPreviewSizeCalculated(Pair(previewSize.width, previewSize.height))
            holder.setDefaultBufferSize(previewSize.width, previewSize.height)
            previewSurface = Surface(holder)
            // Sizes are compared by area as a Long, so width times height cannot overflow Int.
            val captureSize = cameraCharacteristics.getCaptureSize(compareBy { it.width.toLong() * it.height })
            val workThread = HandlerThread("AskCamera2").also { it.start() }
            thread = workThread
            val workHandler = Handler(workThread.looper)
            handler = workHandler
            // Each side is kept at least 1, since ImageReader rejects sizes below that. The reader
            // holds one image at a time, and use closes it right after its bytes are copied.
            imageReader = ImageReader.newInstance(captureSize.width.coerceAtLeast(1), captureSize.height.coerceAtLeast(1), ImageFormat.JPEG, 1).apply {
                setOnImageAvailableListener({ reader ->
                    reader.acquireNextImage()?.use { image ->
                        val buffer = image.planes[0].buffer
                        // The bytes and width are read out before the image closes, because its
                        // buffer is not valid afterwards.
                        val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
                        val imageWidth = image.width
                        context.runOnUiThread { handleImageByteArray(bytes, imageWidth, isFrontFacing) }
                    }
                }, workHandler)
            }
            openCamera(cameraId, workHandler)
        } catch (e: Exception) {
            callback?.cameraError(e)
        }
    }

    @SuppressLint("MissingPermission") // the screen starts the camera only once the permission is granted
    private fun openCamera(cameraId: String, workHandler: Handler) {
        // Device callbacks arrive on the work handler. onOpened keeps the device, which makes
        // isInitialized true, and starts the session.
        cameraManager.openCamera(cameraId, object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                cameraDevice = camera
                startPreview(camera)
            }

            // A disconnected device is torn down like a stop, with no error reported; onError also
            // reports the error code.
            override fun onDisconnected(camera: CameraDevice) {
                stopCamera()
            }

            override fun onError(camera: CameraDevice, error: Int) {
                stopCamera()
                callback?.cameraError(IllegalStateException("Camera error $error"))
            }
        }, workHandler)
    }

    @Suppress("DEPRECATION")
    private fun startPreview(camera: CameraDevice) {
        // Returns quietly if stopCamera cleared the surface or the reader before the device
        // opened.
        val surface = previewSurface ?: return
        val reader = imageReader ?: return
        // Both surfaces join one session, so a still capture can target the reader without
        // reconfiguring the preview.
        camera.createCaptureSession(listOf(surface, reader.surface), object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(captureSession: CameraCaptureSession) {
                session = captureSession
                // Sets continuous picture focus, and the torch when flash is on, so the preview
                // itself is lit.
                previewRequest = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                    addTarget(surface)
                    set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                    set(CaptureRequest.FLASH_MODE, if (isFlashOn) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF)
                }
                repeatPreview()
            }

            override fun onConfigureFailed(captureSession: CameraCaptureSession) {
                callback?.cameraError(IllegalStateException("The camera preview could not be configured"))
            }
        }, handler)
    }

    /**
     * Rebuilds from the shared builder and repeats it, applying any change made to the builder.
     * Nothing happens before the session is configured.
     */
    private fun repeatPreview() {
        val request = previewRequest ?: return
        try {
            session?.setRepeatingRequest(request.build(), null, handler)
        } catch (e: Exception) {
            callback?.cameraError(e)
        }
    }

    override fun startPreviewAfterTaken() {
        super.startPreviewAfterTaken()
        repeatPreview()
    }

    /**
     * Closes the session, device, reader and surface in that order and nulls each, so a later
     * start opens everything again. The thread quits after handling its queued messages.
     */
    override fun stopCamera() {
        session?.close()
        session = null
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null
        previewSurface?.release()
        previewSurface = null
        pendingPicture = false
        thread?.quitSafely()
        thread = null
        handler = null
    }

    override fun turnFlashlightOff() {
        super.turnFlashlightOff()
        // super has already set isFlashOn to false. The builder drops the torch, and the preview
        // repeats without it.
        previewRequest?.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
        repeatPreview()
    }

    /** Focuses on [rect], given in view pixels of a width x height view; the result goes to onFocusReceived. */
    override fun requestManualFocus(rect: Rect, width: Int, height: Int) {
        val request = previewRequest ?: return
        // Focus regions are in active-array coordinates, bounded by 0,0 and the array's width and
        // height. Without characteristics or a builder, nothing happens.
        val sensor = characteristics?.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) ?: return
        val area = makeValidFocusArea(
            toSensorRect(rect, width, height, sensor),
            Rect(0, 0, sensor.width(), sensor.height())
        )
        // Uses one region at full weight. Auto mode makes the trigger run a single scan that ends
        // locked or not locked.
        request.set(CaptureRequest.CONTROL_AF_REGIONS, arrayOf(MeteringRectangle(area, MeteringRectangle.METERING_WEIGHT_MAX)))
        request.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO)
        // The start trigger is sent once, in a single capture. The builder then returns to idle so
        // the repeating frames do not restart the scan.
        request.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START)
        try {
            session?.capture(request.build(), null, handler)
        } catch (e: Exception) {
            callback?.cameraError(e)
        }
        request.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE)
        try {
            session?.setRepeatingRequest(request.build(), object : CameraCaptureSession.CaptureCallback() {
                private var reported = false

                // Watches the repeated frames until the focus state leaves active scan and
                // inactive, then reports once for this request. Only a focused lock counts as
                // focused, so a failed lock or a missing state reports false, and a pending shot
                // is still taken.
                override fun onCaptureCompleted(s: CameraCaptureSession, r: CaptureRequest, result: TotalCaptureResult) {
                    val state = result.get(CaptureResult.CONTROL_AF_STATE)
                    if (reported || state == CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN || state == CaptureResult.CONTROL_AF_STATE_INACTIVE) return
                    reported = true
                    val focused = state == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                    context.runOnUiThread {
                        callback?.onFocusReceived(focused)
                        if (pendingPicture) {
                            pendingPicture = false
                            takePicture()
                        }
                    }
                }
            }, handler)
        } catch (e: Exception) {
            callback?.cameraError(e)
        }
    }

    private fun toSensorRect(rect: Rect, width: Int, height: Int, sensor: Rect): Rect {
        val orientation = characteristics?.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        @Suppress("DEPRECATION")
        val degrees = context.windowManager.defaultDisplay.rotation * 90
        // Computes the total turn between view and sensor. Back lens example: sensor orientation
        // 90 with display rotation 0 gives (90 - 0 + 360) % 360 = 90. The front lens adds the
        // rotation instead and mirrors x.
        val turn = if (isFrontFacing) (orientation + degrees) % 360 else (orientation - degrees + 360) % 360
        val w = width.coerceAtLeast(1).toFloat()
        val h = height.coerceAtLeast(1).toFloat()
        // Each corner is scaled to 0..1, turned, then scaled to the sensor. With turn 90 and a
        // 4000 x 3000 array, view corner (0, 0) becomes (0, 1) and then (0, 3000).
        val (a, b) = listOf(rect.left to rect.top, rect.right to rect.bottom).map { (x, y) ->
            val u = if (isFrontFacing) 1f - x / w else x / w
            val v = y / h
            val p = when (turn) {
                90 -> v to 1f - u
                180 -> 1f - u to 1f - v
                270 -> 1f - v to u
                else -> u to v
            }
            (p.first * sensor.width()).toInt() to (p.second * sensor.height()).toInt()
        }
        // Turning can swap which corner is smaller, so min and max rebuild a well-ordered rect.
        return Rect(minOf(a.first, b.first), minOf(a.second, b.second), maxOf(a.first, b.first), maxOf(a.second, b.second))
    }

    override fun takePicture() {
        val camera = cameraDevice ?: return
        val reader = imageReader ?: return
        try {
            // The still goes only to the reader, so the reader's listener receives it. A single
            // flash fires for this frame when flash is on.
            val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
                addTarget(reader.surface)
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                set(CaptureRequest.FLASH_MODE, if (isFlashOn) CaptureRequest.FLASH_MODE_SINGLE else CaptureRequest.FLASH_MODE_OFF)
            }
            session?.capture(request.build(), null, handler)
        } catch (e: Exception) {
            callback?.cameraError(e)
        }
    }

    override fun takePictureWithFocus() {
        val width = getScreenWidth(context)
        val height = getScreenHeight(context)
        pendingPicture = true
        // Focuses a 160-pixel square around the screen centre, treating the whole screen as the
        // view. On a 1080 x 1920 screen that square is (460, 880, 620, 1040). The flag is set
        // first so the focus report takes the shot.
        requestManualFocus(Rect(width / 2 - 80, height / 2 - 80, width / 2 + 80, height / 2 + 80), width, height)
    }

    /**
     * Returns false until the characteristics are read, and on lenses whose available modes lack
     * auto focus.
     */
    override fun isFocusSupported(): Boolean =
        characteristics?.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
            ?.contains(CameraCharacteristics.CONTROL_AF_MODE_AUTO) == true

    override fun isInitialized(): Boolean = cameraDevice != null

    companion object {
        fun getCamera(context: Activity, callback: DrarorexAskCamera.DrarorexCameraCallback): AskCamera2Class =
            AskCamera2Class(context, callback)

        fun getCamera(context: Activity, callback: DrarorexAskCamera.DrarorexCameraCallback, isFrontFacing: Boolean): AskCamera2Class =
            AskCamera2Class(context, callback, isFrontFacing)
    }
}
