package zenvolio

import android.content.Context
import com.facebook.react.modules.network.NetworkingModule
import connectivity.ConnectivityInterceptor
import okhttp3.OkHttpClient

/** JS network calls fail at once without a network, as the app's own calls do. */
class OkHttpClientBuilder(private val context: Context) : NetworkingModule.CustomClientBuilder {
    override fun apply(builder: OkHttpClient.Builder) {
        builder.addInterceptor(ConnectivityInterceptor(context))
    }
}
