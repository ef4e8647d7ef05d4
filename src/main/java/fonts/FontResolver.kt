package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

object FontResolver {
    // ResourcesCompat throws NotFoundException for a missing font, so null never reaches here.
    fun getFont(@FontRes fontRes: Int, context: Context): Typeface = ResourcesCompat.getFont(context, fontRes)!!
}
