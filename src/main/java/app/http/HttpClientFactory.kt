package app.http

import android.content.Context
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Creates the project's [OkHttpClient] instances.
 */
object HttpClientFactory {

    /**
     * Exposed to Java as a plain static field, and it starts null.
     */
    @JvmField
    var sharedClient: OkHttpClient? = null

    /**
     * Returns an [OkHttpClient.Builder] with timeouts and the cookie jar configured.
     */
    fun newClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder().apply {
        // timeout settings, all 0 ms
        connectTimeout(0L, TimeUnit.MILLISECONDS)
        readTimeout(0L, TimeUnit.MILLISECONDS)
        writeTimeout(0L, TimeUnit.MILLISECONDS)

        // cookie jar
        cookieJar(AppCookieJar())
    }

    /** Same config plus response caching in the app's cache directory. */
    fun createCachedClient(context: Context): OkHttpClient =
        newClientBuilder().apply {
            // 10L * 1024 * 1024 = 10,485,760 bytes, the cache's maximum size on disk.
            cache(Cache(File(context.cacheDir, "http-cache"), 10L * 1024 * 1024)) // 10 MiB
        }.build()
}
