package colors

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ColorResolver {
    fun getColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    // The chart helpers' name for the same lookup.
    fun resolveColor(context: Context, @ColorRes colorRes: Int): Int = getColor(context, colorRes)
}
