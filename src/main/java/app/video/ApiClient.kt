/*
 * Builds a Retrofit instance whose OkHttp client adds authentication headers to each request and
 * watches for maintenance responses. AuthInterceptor reads the token and client id from AppConfig
 * and the device id from the companion object at request time, so deviceId must be set before
 * requests when the app name selects bearer auth. In init, Retrofit gets a lenient Gson converter
 * and ten-second read and connect timeouts.
 */
package app.video

import com.beltavik.video_player.network.models.AppConfig
import com.google.gson.GsonBuilder
import okhttp3.Protocol
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiClient(appConfig: AppConfig, callMaintenanceActivity: () -> Unit) {
    companion object {
        var instance: ApiClient? = null

        var deviceId: String = ""
    }
    lateinit var retrofit: Retrofit

    class AuthInterceptor(
        private val config: AppConfig,
        private val callMaintenanceActivity: () -> Unit
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val oldRequest = chain.request()
            val newRequest = oldRequest.newBuilder()
            // The non-null assertions throw if accessToken or appClientId is absent from the
            // config.
            if (config.appName == "examPlatform") {
                newRequest.header("Authorization", "Bearer ${config.accessToken!!}")
                newRequest.header("x-device-id", deviceId)
            } else {
                newRequest.header("access-token", config.accessToken!!)
            }
            newRequest.header("x-client-id", config.appClientId!!)
            // Any exception from the network call becomes a synthetic 408 response with an empty
            // JSON object body, so callers get an error code instead of a thrown exception.
            val response = try {
                chain.proceed(newRequest.build())
            } catch (e: Exception) {
                Response.Builder().apply {
                    protocol(Protocol.HTTP_1_1)
                    message("Something went wrong!\nPlease try after sometime")
                    body(JSONObject().toString().toResponseBody(null))
                    request(chain.request())
                    code(408)
                }.build()
            }
            // A 503 whose body has data.maintenance_mode set to true triggers the callback;
            // peekBody leaves the body readable for the caller, and a body that is not JSON is
            // ignored.
            if (response.code == 503) {
                try {
                    JSONObject(response.peekBody(Long.MAX_VALUE).string()).optJSONObject("data")?.let { dataObject ->
                        if (dataObject.optBoolean("maintenance_mode"))
                            callMaintenanceActivity()
                    }
                } catch (e: JSONException) {
                }
            }
            return response
        }
    }

    init {
        val gson = GsonBuilder().setLenient().create()
        val httpClient = OkHttpClient.Builder().apply {
            readTimeout(10000, TimeUnit.MILLISECONDS)
            connectTimeout(10000, TimeUnit.MILLISECONDS)
            addInterceptor(
                AuthInterceptor(
                    appConfig,
                    callMaintenanceActivity
                )
            )
        }.build()
        if (!this::retrofit.isInitialized) {
            retrofit = Retrofit.Builder().apply {
                baseUrl(appConfig.baseUrl!!)
                client(httpClient)
                addConverterFactory(GsonConverterFactory.create(gson))
            }.build()

        }
    }


}
