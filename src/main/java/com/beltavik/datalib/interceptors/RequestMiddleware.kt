/*
 * Reshapes every HTTP call that passes through it. It stamps client, token and device headers on
 * the request and turns three kinds of connection failure into synthetic JSON replies. It then
 * rebuilds the body into a JSON envelope that has a success flag. intercept runs these steps in
 * order: addHeader runs under runBlocking, then the call proceeds, then a 401 or 403 triggers one
 * token refresh and one retry, then a 503 is checked for maintenance mode, and last the body is
 * rebuilt. The application context receives SessionListener callbacks only when it implements that
 * interface. Every rebuilt reply carries HTTP 200, so callers must read its success and error
 * fields.
 */
package com.beltavik.datalib.interceptors

import android.content.Context
import android.os.Build
import com.beltavik.datalib.refreshToken.UserTokenAuthenticatorImpl
import com.beltavik.datalib.useCases.cache.FetchAuthTokenUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import dependencies.ExternalDependencies
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject
import session.SessionListener
import utils.AppUtils
import utils.DeviceUtils

/**
 *   Interceptor to add headers to all the authenticated api calls
 */
class RequestMiddleware @Inject constructor(
    @ApplicationContext private val context: Context,
    private val externalDependencies: ExternalDependencies,
    private val deviceUtils: DeviceUtils,
    private val appUtils: AppUtils,
    private val authTokenUseCase: FetchAuthTokenUseCase,
    private val userTokenAuthenticator: UserTokenAuthenticatorImpl,
) :
    Interceptor {

    /**
     *  function to set the headers for the outgoing api calls
     */
    private suspend fun Request.Builder.addHeader() {
        // header() replaces any header of the same name already on the request, so these values
        // override the caller's.
        header("x-client-id", externalDependencies.clientId())
        // Only the first token the flow emits is used; a null or empty token leaves out
        // access-token, and the call goes out without it.
        authTokenUseCase.process().firstOrNull()?.let { token ->
            if (token.isNotEmpty()) {
                // The value is a space followed by the token; the retry below builds the header
                // the same way.
                header("access-token", " $token")
            }
        }
        header("os_type", "Android")
        header("os_version", Build.VERSION.SDK_INT.toString())
        header("device_id", deviceUtils.deviceId())
        header("Device-Manufacturer", Build.MANUFACTURER)
        header("Device-Model", Build.MODEL)
        header("x-App-Version-Code", appUtils.versionCode().toString())
        header("x-App-Version", appUtils.versionName())
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val httpProtocol = Protocol.HTTP_1_1
        val request = chain.request()

        val requestBuilder = request.newBuilder().apply {
            // OkHttp calls intercept synchronously on its own thread, so runBlocking bridges to
            // the suspending header code and blocks that thread until the token is read.
            runBlocking(EmptyCoroutineContext) {
                addHeader()
            }
        }.build()

        var data: JSONObject

        // Only unknown-host, null-pointer and timeout failures become synthetic replies; any other
        // exception from proceed reaches the caller.
        var response = try {
            chain.proceed(requestBuilder)
        } catch (e: UnknownHostException) {
            data = JSONObject()
            data.put("success", false)
            data.put("data", null)
            data.put("message", "Oops! Please check your internet connection.")

            val contentType = "application/json; charset=utf-8".toMediaType()
            val body = data.toString().toResponseBody(contentType)

            // This synthetic 404 is not returned as is: it falls through to the rebuild below,
            // which gives HTTP 200 with success false and the connectivity message kept.
            Response.Builder()
                .request(requestBuilder)
                .body(body) // Set your custom body
                .protocol(httpProtocol)
                .message("Oops! Could not connect to server.")
                .code(404)
                .build()
        } catch (e: NullPointerException) {
            e.printStackTrace()
            data = JSONObject()
            data.put("success", false)
            data.put("data", null)
            data.put("message", "Oops! Please check your internet connection.")

            val contentType = "application/json; charset=utf-8".toMediaType()
            val body = data.toString().toResponseBody(contentType)
            Response.Builder()
                .request(requestBuilder)
                .body(body) // Set your custom body
                .protocol(httpProtocol)
                .message("Oops! Could not connect to server.")
                .code(404)
                .build()
        } catch (e: SocketTimeoutException) {
            data = JSONObject()
            data.put("success", false)
            data.put("data", null)
            data.put("message", "Oops! Please check your internet connection.")

            val contentType = "application/json; charset=utf-8".toMediaType()
            val body = data.toString().toResponseBody(contentType)
            Response.Builder()
                .request(requestBuilder)
                .body(body) // Set your custom body
                .protocol(httpProtocol)
                .message("Oops! Could not connect to server.")
                .code(404)
                .build()
        }

        var newResponse: Response?

        when (response.code) {
            // When the refresh fails, the original 401 or 403 still reaches the rebuild, so
            // callers get success false after onUnauthorized fires.
            401, 403 -> {
                val url = request.url.toString()

                // Calls whose URL contains unregister-fcm skip both the refresh and the rebuild,
                // so they return with their raw status and body.
                if (url.contains("unregister-fcm")) {
                    return response
                }

                // Only one retry is made, and it sits outside the try above: a second 401 is
                // rebuilt like any other reply, and a timeout on the retry reaches the caller.
                val token = userTokenAuthenticator.refreshAccessToken()

                // Check the refreshed token
                if (token != null) {
                    // Token refresh successful
                    // Clone the request as sent, with its headers, and put in the new auth token
                    val newRequest = requestBuilder.newBuilder()
                        .removeHeader("access-token")
                        .header("access-token", " $token")
                        .build()

                    // Close the current response body to free up resources
                    response.close()

                    // Retry the request with the new token
                    response = chain.proceed(newRequest)
                } else {
                    (context as? SessionListener)?.onUnauthorized(
                        contextRef = WeakReference(
                            context
                        )
                    )
                }

            }

            503 -> {
                // Peek so the body can still be read when the response is rewrapped below
                val string = response.peekBody(Long.MAX_VALUE).string()
                // A non-JSON 503 body gives null here. Maintenance is signalled only when
                // data.maintenance_mode is true, as in {"data":{"maintenance_mode":true}}.
                val jsonData = try {
                    JSONObject(string)
                } catch (e: JSONException) {
                    null
                }
                val requestData = jsonData?.optJSONObject("data")

                if (requestData != null) {
                    val isMaintenanceMode = requestData.optBoolean("maintenance_mode")
                    if (isMaintenanceMode) {
                        (context as? SessionListener)?.onMaintenance()
                    }
                }

            }
        }


        // success matches HTTP 200 exactly, so a 201 or 204 still gives success false, even though
        // the rebuilt reply always carries code 200.
        val success = response.code == 200
        newResponse = try {
            // string() consumes the body, so the original body is read only here.
            var json = response.body?.string()
            // An empty body becomes an envelope whose error object holds the real status and
            // reason phrase; for example, an empty 500 becomes success false with error.code 500.
            if (json.isNullOrEmpty()) {
                data = JSONObject()
                data.put("success", success)
                data.put("data", null)
                data.put("clientMeta", null)
                data.put("version", null)
                data.put("status", null)
                val error = JSONObject()
                error.put("code", response.code)
                error.put("message", response.message)
                data.putOpt("error", error)
            } else {
                // A non-empty body must be a JSON object; an array or an HTML page throws
                // JSONException and falls to the catch at the end.
                data = JSONObject(json)
                data.put("success", success)

                // An object or array in data is kept as sent. A string, number or JSON null there
                // gets an error object with code 400, which replaces any error the server sent,
                // and data becomes null; for example, {"data":"ok"} ends with error.code 400.
                if (data.has("data")) {
                    try {
                        val requestData = data.getJSONObject("data")
                        if (requestData.length() == 0) {
                            data.put("data", null)
                        }
                        data.put("data", requestData)
                    } catch (e: Exception) {
                        val requestData = data.optJSONArray("data")
                        if (requestData != null) {
                            if (requestData.length() == 0) {
                                data.put("data", null)
                            }
                            data.put("data", requestData)
                        } else {
                            val requestData2 = data.optJSONObject("data")
                            if (requestData2 == null) {
                                val error = JSONObject()
                                error.put("code", 400)
                                error.put("message", "Oops! Could not connect to server.")
                                data.putOpt("error", error)
                            }
                            data.put("data", requestData2)
                        }
                    }
                }
            }

            val contentType = "application/json; charset=utf-8".toMediaType()
            val body = data.toString().toResponseBody(contentType)

            response.newBuilder()
                .body(body) // Set your custom body
                .code(200)
                .build()

        } catch (e: JSONException) {
            // An unparseable body keeps only success and a generic 400 error; the other fields the
            // server sent are dropped.
            data = JSONObject()
            data.put("success", success)
            val error = JSONObject()
            error.put("code", 400)
            error.put("message", "Oops! Could not connect to server.")
            data.putOpt("error", error)

            val contentType = "application/json; charset=utf-8".toMediaType()
            val body = data.toString().toResponseBody(contentType)

            response.newBuilder()
                .body(body) // Set your custom body
                .code(200)
                .build()
        }
        return newResponse
    }
}
