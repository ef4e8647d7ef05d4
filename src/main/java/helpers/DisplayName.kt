package helpers

import android.content.Context

/**
 * The app's name as the launcher shows it.
 */
fun Context.getDisplayName(): String = applicationInfo.loadLabel(packageManager).toString()
