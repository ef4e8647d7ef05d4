package connectivity

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a connected network, as ConnectivityInterceptor checks before a call.
 */
@Suppress("DEPRECATION")
fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    return manager.activeNetworkInfo?.isConnected == true
}
