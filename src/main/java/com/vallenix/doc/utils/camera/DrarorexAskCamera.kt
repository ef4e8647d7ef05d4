package com.vallenix.doc.utils.camera

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SurfaceTexture
import java.io.File
import java.io.FileOutputStream

/**
 * A camera for asking a doubt: preview, focus and capture are the implementation's; the captured
 * JPEG is cut here to the part of the frame inside the screen's picture window and saved, and the
 * file's path goes to [DrarorexCameraCallback.onPictureTaken].
 */
abstract class DrarorexAskCamera(
    protected val context: Activity,
    callback: DrarorexCameraCallback,
) {
    protected var callback: DrarorexCameraCallback? = callback
    protected var previewCallback: DrarorexCameraPreviewCallback? = null

    // Screen size over the picture window's measured size (see CameraFragment.onGlobalLayout).
    private var pictureWindowHeightRatio = 1f
    private var pictureWindowWidthRatio = 1f
    private var isInLandscape = false
    private var fullScale = false
    protected var isFlashOn = false

    fun setDrarorexPreviewCallback(previewCallback: DrarorexCameraPreviewCallback) {
        this.previewCallback = previewCallback
    }

    fun setPictureWindowHeight(ratio: Float) {
        pictureWindowHeightRatio = ratio
    }

    fun setPictureWindowWidth(ratio: Float) {
        pictureWindowWidthRatio = ratio
    }

    fun setisInLandscape(isInLandscape: Boolean) {
        this.isInLandscape = isInLandscape
    }

    fun setFullScale(fullScale: Boolean) {
        this.fullScale = fullScale
    }

    fun setFlashVar(isFlashOn: Boolean) {
        this.isFlashOn = isFlashOn
    }

    /** Turns the torch off; the implementations with a torch override it. */
    open fun turnFlashlightOff() {
        isFlashOn = false
    }

    open fun startCamera(holder: SurfaceTexture, width: Int, height: Int) {}

    open fun startPreviewAfterTaken() {}

    abstract fun stopCamera()

    abstract fun requestManualFocus(rect: Rect, width: Int, height: Int)

    abstract fun takePicture()

    abstract fun takePictureWithFocus()

    abstract fun isFocusSupported(): Boolean

    abstract fun isInitialized(): Boolean

    /** [rect] moved and clipped to lie inside [bounds]. */
    protected fun makeValidFocusArea(rect: Rect, bounds: Rect): Rect = Rect(
        rect.left.coerceIn(bounds.left, bounds.right),
        rect.top.coerceIn(bounds.top, bounds.bottom),
        rect.right.coerceIn(bounds.left, bounds.right),
        rect.bottom.coerceIn(bounds.top, bounds.bottom),
    )

    /**
     * The sensor delivers landscape frames: in portrait the frame is turned a quarter, and
     * [rotateForFrontCamera] mirrors it for the selfie camera. The picture window's rect, in view
     * pixels, is scaled to the frame; with full scale the whole frame is kept.
     */
    protected fun handleImageByteArray(data: ByteArray, width: Int, rotateForFrontCamera: Boolean) {
        try {
            val decoded = BitmapFactory.decodeByteArray(data, 0, data.size)
                ?: throw IllegalArgumentException("The captured picture could not be decoded")
            val matrix = Matrix()
            if (!isInLandscape && decoded.width > decoded.height) matrix.postRotate(90f)
            if (rotateForFrontCamera) matrix.postScale(-1f, 1f)
            val frame = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
            val picture = if (fullScale) frame else crop(frame, callback?.getCropImageRect())
            val file = File(context.cacheDir, "doubt_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            callback?.onPictureTaken(file.path)
        } catch (e: Exception) {
            callback?.cameraError(e)
        }
    }

    private fun crop(frame: Bitmap, window: RectF?): Bitmap {
        if (window == null || window.isEmpty) return frame
        // The window's size in screen terms, then in frame pixels.
        val screenWidth = window.width() * pictureWindowWidthRatio
        val screenHeight = window.height() * pictureWindowHeightRatio
        val scaleX = frame.width / screenWidth
        val scaleY = frame.height / screenHeight
        val left = (window.left * scaleX).toInt().coerceIn(0, frame.width - 1)
        val top = (window.top * scaleY).toInt().coerceIn(0, frame.height - 1)
        val right = (window.right * scaleX).toInt().coerceIn(left + 1, frame.width)
        val bottom = (window.bottom * scaleY).toInt().coerceIn(top + 1, frame.height)
        return Bitmap.createBitmap(frame, left, top, right - left, bottom - top)
    }

    interface DrarorexCameraCallback {
        fun cameraError(error: Throwable)

        fun getCropImageRect(): RectF

        fun onPictureTaken(file: String)

        fun onFocusReceived(hasFocused: Boolean)

        fun removeFocusView()
    }

    interface DrarorexCameraPreviewCallback {
        fun onPreviewSizeCalculated(pair: Pair<Int, Int>) {}
    }
}
