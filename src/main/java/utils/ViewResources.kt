package utils

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Resource lookups through a view's own context, so the view's theme applies. */
object ViewResources {

    fun getColor(@ColorRes id: Int, view: View): Int = ContextCompat.getColor(view.context, id)
}
