/*
 * Drives the legacy android.hardware.Camera for a document camera: it opens a back or front
 * camera, configures and starts a preview on a SurfaceTexture, runs tap or centre focus, and
 * captures JPEG pictures that it hands to the inherited handleImageByteArray. Calls go in the
 * order startCamera, then any focus or capture requests, then stopCamera. startCamera opens a
 * camera only when none is held, and stopCamera releases it and clears the field so the next start
 * reopens it. A capture keeps pictureInProgress set until startPreviewAfterTaken clears it and
 * restarts the preview.
 */
package com.vallenix.doc.utils.camera

import android.app.Activity
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.hardware.Camera.AutoFocusCallback
import android.hardware.Camera.CameraInfo
import android.hardware.Camera.PictureCallback
import android.util.Log
import android.view.Surface
import android.view.WindowManager
import com.vallenix.doc.utils.extensions.getScreenHeight
import com.vallenix.doc.utils.extensions.getScreenWidth
import logging.ErrorReporter

/**
 * @param isFrontFacing Manually alter whether selfie camera or not.
 */
class AskCameraClass(
    context: Activity,
    callback: DrarorexAskCamera.DrarorexCameraCallback,
    private val isFrontFacing: Boolean = false
) : DrarorexAskCamera(
        context,
        callback
    ), PictureCallback {

    /**
     * Null until initialize opens a camera, and null again after stopCamera; isInitialized and
     * every control method read it.
     */
    private var camera: Camera? = null
    /**
     * The preview is attached to this texture on each restartPreview, so startCamera stores it
     * first.
     */
    var surfaceHolder: SurfaceTexture? = null
    /**
     * Set when a capture starts so that repeated takePicture calls are ignored; only
     * startPreviewAfterTaken or a failed retry in takePicture clears it.
     */
    private var pictureInProgress = false

    @Suppress("DEPRECATION")
    private fun openDefaultCamera(): Camera {
        return Camera.open()
    }

    /**
     * With isFrontFacing true it opens the first front camera and falls back to the default camera
     * when the device reports no cameras, has no front camera, or the front camera fails to open.
     * Any exception from opening, including one from the fallback, is logged and passed to
     * callback.cameraError, and null is returned. Example: with camera 0 back and camera 1 front,
     * i=0 is skipped and i=1 opens camera 1; with only a back camera 0, i=0 is also the last
     * index, so the default camera opens.
     */
    private fun getCameraInstance(isFrontFacing: Boolean = false): Camera? {
        var c: Camera? =  null
        try {
            if (isFrontFacing) {
                val info = CameraInfo()
                val number = Camera.getNumberOfCameras()
                if (number > 0) {
                    // The loop stops at the first front camera; the default camera is opened only
                    // when no front camera is found.
                    for (i in 0 until number) {
                        Camera.getCameraInfo(i, info)
                        if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
                            try {
                                c = Camera.open(i) // attempt to get a Camera instance
                            } catch (e: RuntimeException) {
                                // The failure is reported, but the default camera still opens, so
                                // a front request can yield a back camera.
                                ErrorReporter.report(e)
                                c = openDefaultCamera()
                            }
                            break
                        } else if (i == number - 1) {
                            c = openDefaultCamera()
                        }
                    }
                } else {
                    c = openDefaultCamera()
                }
            } else {
                c = openDefaultCamera()
            }
        } catch (e: Exception) {
            Log.e("AskCameraClass", e.localizedMessage)
            callback?.cameraError(e)
        }
        return c ?:null // returns null if camera is unavailable
    }

    /**
     * Picks the first supported mode in the fixed order auto, continuous picture, macro, infinity,
     * fixed, EDOF, and returns auto for an empty list. Because auto comes first, a camera that
     * supports it always gets auto, which is the mode both autofocus callbacks test for.
     */
    private fun getFocusMode(parameters: Camera.Parameters): String {
        val supportedFocusModes = parameters.supportedFocusModes
        val focusMode: String
        focusMode = when {
            supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO) -> Camera.Parameters.FOCUS_MODE_AUTO
            supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) -> Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_MACRO) -> Camera.Parameters.FOCUS_MODE_MACRO
            supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_INFINITY) -> Camera.Parameters.FOCUS_MODE_INFINITY
            supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_FIXED) -> Camera.Parameters.FOCUS_MODE_FIXED
            supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_EDOF) -> Camera.Parameters.FOCUS_MODE_EDOF
            else -> Camera.Parameters.FOCUS_MODE_AUTO
        }
        return focusMode
    }

    /**
     * Opens a camera only when none is held, so a repeated startCamera reuses the open camera.
     */
    private fun initialize() {
        if (!isInitialized()) {
            camera = getCameraInstance(isFrontFacing)
        }
    }

    /**
     * Focuses on the centre of the screen and takes the picture once focusing
     * finishes while the camera is in auto focus mode.
     */
    private fun defaultFocusBeforeCapture()  {
        // A 160 px square around the screen centre, mapped to the -1000..1000 camera space as in
        // requestManualFocus.
        val halfTouchWidth = 80
        // Example on a 1080x1920 screen: the centre is (540, 960), and integer division gives the
        // rect (-149, -84, 148, 83); for instance the left edge is 460*2000/1080 = 851, minus
        // 1000.
        val screenWidth = getScreenWidth(context)
        val screenHeight = getScreenHeight(context)
        val xx = screenWidth / 2
        val yy = screenHeight / 2
        val touchRect = Rect(
            (xx - halfTouchWidth) * 2000 / screenWidth - 1000,
            (yy - halfTouchWidth) * 2000 / screenHeight - 1000,
            (xx + halfTouchWidth) * 2000 / screenWidth - 1000,
            (yy + halfTouchWidth) * 2000 / screenHeight - 1000
        )
        // The picture is taken only when the focus mode is auto, whatever the success flag says;
        // in any other mode the focus runs but no picture is taken. The lambda's camera parameter
        // shadows the field.
        return requestFocusWithFocusCallback(touchRect, AutoFocusCallback { success, camera ->
            if (camera.parameters.focusMode == Camera.Parameters.FOCUS_MODE_AUTO) {
                takePicture()
            }
        })
    }

    /**
     * This function creates focus and metering [Camera.Area]s. The coordinates are limited in the
     * range -1000 to 1000. And the proceeding operations in [Camera.Parameters] use the coordinate
     * [-1000, 1000], which is weird, but ok whatever.
     */
    private fun requestFocusWithFocusCallback(rect: Rect, callback: AutoFocusCallback) {
        // makeValidFocusArea receives the whole -1000..1000 camera space as the bound for the
        // requested rect.
        val focusRect = makeValidFocusArea(
            rect,
            Rect(-1000, -1000, 1000, 1000)
        )
        try {
            val areaList = ArrayList<Camera.Area>()
            // 1000 is the highest weight a camera area may have.
            val focusArea = Camera.Area(focusRect, 1000)
            areaList.add(focusArea)
            // With no camera open, the non-null assertion throws inside the try, so the request is
            // dropped and the callback never runs.
            val parameters = camera!!.parameters
            // Each area list is set only when the camera supports at least one area of that kind;
            // focus and metering share the same single area.
            if (parameters.maxNumFocusAreas > 0) {
                parameters.focusAreas = areaList
            }
            if (parameters.maxNumMeteringAreas > 0) {
                parameters.meteringAreas = areaList
            }
            parameters.focusMode = getFocusMode(parameters)
            camera!!.parameters = parameters
            camera!!.autoFocus(callback)
        } catch (regex: Exception) {
            // Failures are only printed, and the caller gets no signal.
            regex.printStackTrace()
        }
    }

    /**
     * Rebuilds and applies the whole parameter set each time, then starts the preview; it does
     * nothing when no camera is open. Any failure, including an empty supported size list, goes to
     * callback.cameraError.
     */
    private fun restartPreview() {
        camera?.let { cam ->
            try {
                // The texture must be attached before startPreview.
                cam.setPreviewTexture(surfaceHolder)

                val params = cam.parameters
                params.focusMode = getFocusMode(params)

                val mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                val listenerRotation = mWindowManager?.defaultDisplay?.rotation
                // Maps the display rotation to the angle used for both the preview and the saved
                // JPEG; for example, ROTATION_0 gives 90.
                val rotation = when (listenerRotation) {
                    Surface.ROTATION_0 -> 90
                    Surface.ROTATION_90 -> 0
                    Surface.ROTATION_180 -> 270
                    Surface.ROTATION_270 -> 180
                    else ->  90 // default portrait-ish
                }

                cam.setDisplayOrientation(rotation)
                params.setRotation(rotation)

                // Picks the first preview size, in the order the camera lists them, whose width is
                // at least the screen width, and otherwise the first listed size. Example: on a
                // 1080 px wide screen with sizes listed as 1920x1080 then 1280x720, it picks
                // 1920x1080.
                var preferredPreviewSize = params.supportedPreviewSizes[0]
                for (size in params.supportedPreviewSizes) {
                    if (size.width >= getScreenWidth(context)) {
                        preferredPreviewSize = size
                        break
                    }
                }
                // The chosen size is reported before it is applied, so the preview view can resize
                // its buffer and transform.
                previewCallback?.onPreviewSizeCalculated(Pair(preferredPreviewSize.width, preferredPreviewSize.height))
                params.setPreviewSize(preferredPreviewSize.width, preferredPreviewSize.height)

                // Prefers a picture size equal to the preview size so that both share an aspect
                // ratio; failing that, it takes the first listed size at least as large in both
                // dimensions, and failing both, the first listed size.
                var preferredPictureSize = params.supportedPictureSizes[0]
                var pictureFound = false
                for (size in params.supportedPictureSizes) {
                    if (size.width == preferredPreviewSize.width && size.height == preferredPreviewSize.height) {
                        preferredPictureSize = size
                        pictureFound = true
                        break
                    }
                }

                if (pictureFound.not()) {
                    for (size in params.supportedPictureSizes) {
                        if (size.width >= preferredPreviewSize.width && size.height >= preferredPreviewSize.height) {
                            preferredPictureSize = size
                            break
                        }
                    }
                }

                params.setPictureSize(preferredPictureSize.width, preferredPictureSize.height)

                params.pictureFormat = ImageFormat.JPEG
                params.jpegQuality = 100

                if (params.isZoomSupported) {
                    params.zoom = 0 // remove zoom
                }

                // All parameter changes take effect only here, in one set call made before the
                // preview starts.
                cam.parameters = params
                cam.startPreview()
                // autoFocus works only once the preview is running; passing null runs one focus
                // pass with no result callback.
                cam.autoFocus(null)
            } catch (e: Exception) {
                Log.d("AskCameraClass", "Error starting camera preview: " + e.message)
                callback?.cameraError(e)
            }
        }
    }

    ///region Camera Life Cycle
    override fun startCamera(holder: SurfaceTexture, width: Int, height: Int) {
        // The texture must be stored before restartPreview attaches it, and the camera must be
        // open, because restartPreview does nothing without one.
        super.startCamera(holder, width, height)
        surfaceHolder = holder
        initialize()
        restartPreview()
    }

    override fun startPreviewAfterTaken() {
        super.startPreviewAfterTaken()
        // Clearing the flag re-enables takePicture for the next capture.
        pictureInProgress = false
        restartPreview()
    }

    override fun stopCamera() {
        // Stopping, releasing and then clearing the field makes isInitialized false, so the next
        // startCamera reopens the camera.
        camera?.let {
            it.stopPreview()
            it.release()
        }
        camera = null
    }
    ///endregion

    internal var myAutoFocusCallback = AutoFocusCallback { success, camera ->
        val isSupported = camera.parameters.focusMode == Camera.Parameters.FOCUS_MODE_AUTO
        // The real focus result is reported only in auto mode; in any other mode the caller
        // receives false. The non-null assertion throws if callback is null.
        if (isSupported) {
            callback!!.onFocusReceived(success)
        } else {
            callback!!.onFocusReceived(false)
        }
    }
    
    ///region Camera Control Methods
    override fun requestManualFocus(rect: Rect, width: Int, height: Int) {
        // Scales the view rect to 0..2000 and shifts it by 1000 into camera space. Example: in a
        // 1000x2000 view, the rect (250, 500, 750, 1500) becomes (-500, -500, 500, 500). The
        // result goes through the same focus path as the centre focus but reports through
        // myAutoFocusCallback instead of taking a picture.
        val xx = rect.left * 2000.0 / width.toDouble()
        val yy = rect.top * 2000.0 / height.toDouble()
        val right = rect.right * 2000.0 / width.toDouble()
        val bottom = rect.bottom * 2000.0 / height.toDouble()

        val left = xx.toInt() - 1000
        val top = yy.toInt() - 1000
        val newRight = right.toInt() - 1000
        val newBottom = bottom.toInt() - 1000

        val target = Rect(left, top, newRight, newBottom)
        requestFocusWithFocusCallback(target, myAutoFocusCallback)
    }

    override fun takePicture() {
        // A request made while a capture is in progress is ignored. If the first attempt throws,
        // it retries once and clears the flag only when the retry also throws; with no camera open
        // the call does nothing, but the flag stays set.
        try {
            if (!pictureInProgress) {
                pictureInProgress = true
                camera?.takePicture(null, null, this)
            }
        } catch (e: Exception) {
            try {
                camera?.takePicture(null, null, this)
            } catch (e1: Exception) {
                pictureInProgress = false
            }
        }
    }

    override fun takePictureWithFocus() {
        // The capture happens inside the focus callback, and only in auto focus mode.
        defaultFocusBeforeCapture()
    }

    override fun isFocusSupported(): Boolean {
        val parameters = camera?.parameters
        val modes = parameters?.supportedFocusModes
        // False when no camera is open or when it reports no focus modes.
        return if (modes != null) modes.size > 0 else false
    }

    override fun isInitialized(): Boolean = camera != null
    ///endregion

    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
        // Passes the JPEG bytes and the picture width from the current parameters to
        // handleImageByteArray; a null buffer or camera drops the picture.
        if (data != null && camera != null) {
            handleImageByteArray(data, camera.parameters.pictureSize.width, false)
        }
    }

    companion object {
        /**
         * Factory for the default camera; the overload below also sets isFrontFacing.
         */
        fun getCamera(context: Activity,
                      callback: DrarorexAskCamera.DrarorexCameraCallback
        ): AskCameraClass {
            return AskCameraClass(
                    context,
                    callback
            )
        }

        fun getCamera(context: Activity,
                      callback: DrarorexAskCamera.DrarorexCameraCallback,
                      isFrontFacing: Boolean
        ): AskCameraClass {
            return AskCameraClass(
                    context,
                    callback,
                    isFrontFacing
            )
        }
    }

}
