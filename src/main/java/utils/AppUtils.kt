package utils

import android.content.Context
import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat

/**
 * The installed app's version, as the headers of every request report it.
 */
class AppUtils(val context: Context) {

    fun versionCode(): Long = PackageInfoCompat.getLongVersionCode(packageInfo())

    fun versionName(): String = packageInfo().versionName.orEmpty()

    /** The version name, as the push-token registration reports it. */
    fun appVersion(): String = versionName()

    private fun packageInfo(): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)
}
