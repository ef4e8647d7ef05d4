// Stand-in for com.canhub.android:android-image-cropper's CropImageView (the registry doesn't
// serve the version the code calls); not the library. Only the members the app calls: it shows
// the picture, rotates it and writes the crop (here the whole rotated picture) to a cache file.
package com.canhub.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.FrameLayout
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors

class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val imageView = ImageView(context).also {
        it.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    enum class RequestSizeOptions { NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT }

    enum class ScaleType(val imageScaleType: ImageView.ScaleType) {
        FIT_CENTER(ImageView.ScaleType.FIT_CENTER),
        CENTER(ImageView.ScaleType.CENTER),
        CENTER_CROP(ImageView.ScaleType.CENTER_CROP),
        CENTER_INSIDE(ImageView.ScaleType.CENTER_INSIDE),
    }

    class CropResult(
        val originalUri: Uri?,
        val uriContent: Uri?,
        val error: Exception?,
        val rotation: Int,
    ) {
        val isSuccessful: Boolean get() = error == null

        /**
         * Both arguments are ignored and the result is only the path of the saved file's Uri,
         * whereas the library uses the context to resolve the Uri to a file path.
         */
        fun getUriFilePath(context: Context, uniqueName: Boolean = false): String? = uriContent?.path
    }

    fun interface OnCropImageCompleteListener {
        fun onCropImageComplete(view: CropImageView, result: CropResult)
    }

    private var listener: OnCropImageCompleteListener? = null
    private var imageUri: Uri? = null
    private var bitmap: Bitmap? = null

    var rotatedDegrees: Int = 0
        private set

    var scaleType: ScaleType = ScaleType.FIT_CENTER
        set(value) {
            field = value
            imageView.scaleType = value.imageScaleType
        }

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) {
        this.listener = listener
    }

    fun setImageUriAsync(uri: Uri?) {
        imageUri = uri
        rotatedDegrees = 0
        if (uri == null) {
            bitmap = null
            imageView.setImageBitmap(null)
            return
        }
        worker.execute {
            val loaded = runCatching {
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            }.getOrNull()
            post {
                bitmap = loaded
                imageView.setImageBitmap(loaded)
            }
        }
    }

    /** Rotates the shown picture by [degrees] (negative is counter-clockwise). */
    fun rotateImage(degrees: Int) {
        val source = bitmap ?: return
        bitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
        rotatedDegrees = ((rotatedDegrees + degrees) % 360 + 360) % 360
        imageView.setImageBitmap(bitmap)
    }

    fun croppedImageAsync(
        saveCompressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        saveCompressQuality: Int = 90,
        reqWidth: Int = 0,
        reqHeight: Int = 0,
        options: RequestSizeOptions = RequestSizeOptions.RESIZE_INSIDE,
        customOutputUri: Uri? = null,
    ) {
        val source = bitmap
        worker.execute {
            val result = try {
                requireNotNull(source) { "No image to crop" }
                // Every option but NONE becomes a downscale that keeps the aspect ratio, and only
                // for pictures larger than the request, whereas the library's RESIZE_EXACT gives
                // exactly reqWidth by reqHeight. Example: 4000x3000 with 1000x1000 gives scale
                // min(0.25, 0.333) = 0.25, so 1000x750.
                val out = if (reqWidth > 0 && reqHeight > 0 && options != RequestSizeOptions.NONE &&
                    (source.width > reqWidth || source.height > reqHeight)
                ) {
                    val scale = minOf(reqWidth.toFloat() / source.width, reqHeight.toFloat() / source.height)
                    Bitmap.createScaledBitmap(source, (source.width * scale).toInt().coerceAtLeast(1), (source.height * scale).toInt().coerceAtLeast(1), true)
                } else {
                    source
                }
                val file = customOutputUri?.path?.let { File(it) }
                    ?: File.createTempFile("cropped", if (saveCompressFormat == Bitmap.CompressFormat.PNG) ".png" else ".jpg", context.cacheDir)
                FileOutputStream(file).use { out.compress(saveCompressFormat, saveCompressQuality, it) }
                CropResult(imageUri, Uri.fromFile(file), null, rotatedDegrees)
            } catch (e: Exception) {
                CropResult(imageUri, null, e, rotatedDegrees)
            }
            post { listener?.onCropImageComplete(this, result) }
        }
    }

    private companion object {
        val worker = Executors.newSingleThreadExecutor()
    }
}
