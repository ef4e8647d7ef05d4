package connectivity

import android.content.Context
import android.net.ConnectivityManager
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once when the device has no network, instead of waiting for the connect
 * timeout. It throws the same exception an unreachable host does, so RequestMiddleware turns it
 * into its "check your internet connection" reply.
 */
class ConnectivityInterceptor(context: Context) : Interceptor {

    private val appContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isOnline()) {
            throw UnknownHostException("No network connection")
        }
        return chain.proceed(chain.request())
    }

    @Suppress("DEPRECATION")
    private fun isOnline(): Boolean {
        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return true
        return manager.activeNetworkInfo?.isConnected == true
    }
}
