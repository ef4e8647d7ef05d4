package utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Theme-aware resource lookups for views that only hold a context.
 */
object ContextResources {

    fun getDrawable(@DrawableRes id: Int, context: Context): Drawable? =
        ContextCompat.getDrawable(context, id)

    fun getColor(@ColorRes id: Int, context: Context): Int = ContextCompat.getColor(context, id)

    /** A plain system toast with the given Toast duration, for callers without the toast card. */
    fun showMessage(context: Context, duration: Int, message: String) =
        android.widget.Toast.makeText(context, message, duration).show()

    /** Whether a network connection is up (as the splash and the attendance screens check it). */
    fun hasInternet(context: Context): Boolean = network.isNetworkAvailable(context)
}
