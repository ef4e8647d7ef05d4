/*
 * Holds what a crop load needs: the source uri, the context and a weak reference to the crop view.
 * It also acts as a coroutine scope whose work runs on the main thread under its own job. At
 * construction it derives a requested width and height from the screen size scaled down by the
 * display density. CropResult carries the outcome back, either a bitmap with its size and flip
 * flags or an exception.
 */
package image.crop

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.canhub.cropper.CropImageView
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class CropBitmapLoader(
    val context: Context,
    cropImageView: CropImageView,
    val uri: Uri
) : CoroutineScope {

    /**
     * Computed on each access, so it can read job even though job is declared below; cancelling
     * job ends every coroutine started in this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Held weakly so this loader does not keep the view alive on its own.
     */
    private val cropImageViewReference: WeakReference<CropImageView> = WeakReference(cropImageView)
    private var job: Job = Job()
    private val reqWidth: Int
    private val reqHeight: Int

    init {
        val metrics = cropImageView.resources.displayMetrics
        // Densities at or below 1 leave the screen size unchanged; for example, density 2.75 with
        // a 1080-pixel-wide screen gives 1080 / 2.75 = 392.7, truncated to 392.
        val densityAdj = if (metrics.density > 1) 1.0 / metrics.density else 1.0
        reqWidth = (metrics.widthPixels * densityAdj).toInt()
        reqHeight = (metrics.heightPixels * densityAdj).toInt()
    }


    /**
     * The success constructor fills bitmap, size and flips and leaves error null; the error
     * constructor sets error with a null bitmap, zero size and no flips, so a non-null error marks
     * failure.
     */
    class CropResult {
        val uri: Uri
        val bitmap: Bitmap?
        val width: Int
        val height: Int
        /**
         * The flip flags are var and can change after construction, while the other fields stay
         * fixed.
         */
        var flippedHorizontally: Boolean
        var flippedVertically: Boolean
        val error: Exception?

        constructor(
            uri: Uri,
            bitmap: Bitmap?,
            width: Int,
            height: Int,
            flippedHorizontally: Boolean,
            flippedVertically: Boolean
        ) {
            this.uri = uri
            this.bitmap = bitmap
            this.width = width
            this.height = height
            this.flippedHorizontally = flippedHorizontally
            this.flippedVertically = flippedVertically
            this.error = null
        }

        constructor(uri: Uri, error: Exception) {
            this.uri = uri
            this.bitmap = null
            this.width = 0
            this.height = 0
            this.flippedHorizontally = false
            this.flippedVertically = false
            this.error = error
        }
    }

}
