package utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * Device facts sent with every request.
 */
class DeviceUtils(val context: Context) {

    /**
     * Android's per-app, per-user device id; it stays the same across launches.
     */
    @SuppressLint("HardwareIds")
    fun deviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /** The id this device's push registration is kept under at the backend: the device id. */
    fun notificationBundleId(): String = deviceId()
}
