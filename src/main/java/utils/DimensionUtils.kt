package utils

import android.content.res.Resources

/** Dp to pixels as a Float, for view properties in pixels such as elevation. */
object DimensionUtils {

    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
