/*
 * Shows the camera preview on a TextureView and ties the texture's lifecycle to a
 * DrarorexAskCamera. When the texture becomes available, it is stored and the camera is started on
 * it. The camera then reports its preview size through onPreviewSizeCalculated, which resizes the
 * texture buffer and rotates and scales the view to match the display rotation. Destroying the
 * texture releases it and stops the camera.
 */
package com.vallenix.doc.utils.camera

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.view.Display
import android.view.Surface
import android.view.TextureView

class Camera2PreviewAsk(
        context: Context,
        private val askCamera: DrarorexAskCamera,
        private val callback: ICameraPreview
) : TextureView(context), TextureView.SurfaceTextureListener, DrarorexAskCamera.DrarorexCameraPreviewCallback {

    init {
        askCamera.setDrarorexPreviewCallback(this)
        this.surfaceTextureListener = this
    }

    private var mHolder: SurfaceTexture? = null

    private fun configureTransform(viewWidth: Int, viewHeight: Int, preview: Pair<Int,Int>) {
        // Without a display, the view's transform is left unchanged.
        val display = callback.getDefaultDisplay() ?: return
        val rotation = display.rotation
        val matrix = Matrix()
        val viewRect = RectF(0F, 0F, viewWidth.toFloat(), viewHeight.toFloat())
        // The buffer rect uses the preview height as its width, so a 1920x1080 preview becomes a
        // 1080x1920 rect.
        val bufferRect = RectF(0F, 0F, preview.second.toFloat(), preview.first.toFloat())
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
            val scaleX = viewHeight.toFloat() / preview.second.toFloat()
            val scaleY = viewWidth.toFloat() / preview.first.toFloat()
            // Taking the larger of the two scales fills the view, cropping instead of leaving
            // empty bands.
            val scale = scaleX.coerceAtLeast(scaleY)
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
            matrix.postScale(scale, scale, centerX, centerY)
            // ROTATION_90 (value 1) gives -90 degrees, and ROTATION_270 (value 3) gives 90.
            matrix.postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
        } else if (Surface.ROTATION_180 == rotation) {
            matrix.postRotate(180f, centerX, centerY)
        }
        setTransform(matrix)
    }

    override fun onPreviewSizeCalculated(pair: Pair<Int, Int>) {
        super<DrarorexAskCamera.DrarorexCameraPreviewCallback>.onPreviewSizeCalculated(pair)
        // width and height are the view's current size at the moment the camera reports.
        configureTransform(width, height, pair)
        // mHolder is set before startCamera in onSurfaceTextureAvailable, so the texture is
        // already present when the camera reports its size during start.
        mHolder?.setDefaultBufferSize(pair.first, pair.second)
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        mHolder = texture
        askCamera.startCamera(texture, width, height)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) { }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        mHolder?.release()
        mHolder = null
        askCamera.stopCamera()
        // Returning true tells the TextureView that no more rendering will happen on this texture.
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
        this.mHolder = texture
    }

    interface ICameraPreview {
        fun getDefaultDisplay(): Display?
    }

}
