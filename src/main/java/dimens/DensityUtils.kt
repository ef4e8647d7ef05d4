package dimens

import android.content.res.Resources

/**
 * Dp to pixel conversion for views that size themselves before they have a context's resources.
 */
object DensityUtils {

    /** [dp] in pixels on this device's screen, rounded to the nearest pixel. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
