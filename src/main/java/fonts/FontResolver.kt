package fonts

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

object FontResolver {
    // ResourcesCompat throws NotFoundException for a missing font, so null never reaches here.
    fun getFont(@FontRes fontRes: Int, context: Context): Typeface = ResourcesCompat.getFont(context, fontRes)!!

    // The chart helpers' name for the same lookup.
    fun resolveFont(@FontRes fontRes: Int, context: Context): Typeface = getFont(fontRes, context)

    /** Drawables through the same compat lookup, for callers that hold only the resources. */
    object DrawableLoader {
        fun getDrawable(res: Resources, @DrawableRes id: Int, theme: Resources.Theme?): Drawable? =
            ResourcesCompat.getDrawable(res, id, theme)
    }
}
