package dimens

import android.content.res.Resources

object DensityUtils {
    // System metrics, so callers without a Context (view defaults) can convert too.
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
