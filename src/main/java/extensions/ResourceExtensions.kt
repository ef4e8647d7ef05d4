package extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Resolves this colour resource id against the context's theme. */
fun Int.getColor(context: Context): Int = ContextCompat.getColor(context, this)

/** Resolves this drawable resource id against the context's theme. */
fun Int.getDrawable(context: Context): Drawable? = ContextCompat.getDrawable(context, this)

/** The app's label, as the launcher shows it. */
fun Context.appName(): String = applicationInfo.loadLabel(packageManager).toString()
