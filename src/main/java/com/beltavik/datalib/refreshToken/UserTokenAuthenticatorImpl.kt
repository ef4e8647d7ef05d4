package com.beltavik.datalib.refreshToken

import android.content.Context
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import com.beltavik.datalib.useCases.cache.FetchRefreshTokenUseCase
import com.beltavik.login.signup.models.login.LoginResponse
import com.drarorex.core.base.models.base.RemoteResponse
import dependencies.ExternalDependencies
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import repository.AppCacheRepository
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Gets a new access token from the session service with the stored refresh token, for
 * RequestMiddleware to retry a request the server refused.
 */
class UserTokenAuthenticatorImpl(
    context: Context,
    private val fetchRefreshTokenUseCase: FetchRefreshTokenUseCase,
    appCacheRepo: AppCacheRepoImpl,
    private val converterFactory: Converter.Factory,
    private val externalDependencies: ExternalDependencies
) {

    private val appCacheRepo: AppCacheRepository = appCacheRepo

    /**
     * The session call goes out on a client of its own: through the app's clients it would pass
     * RequestMiddleware again, and a refused refresh would start another refresh.
     */
    private val sessionService: RefreshTokenService by lazy {
        Retrofit.Builder()
            .addConverterFactory(converterFactory)
            .client(OkHttpClient())
            .baseUrl(externalDependencies.getBaseUrl() + "sess/")
            .build()
            .create(RefreshTokenService::class.java)
    }

    /**
     * Blocks the calling network thread. Returns the new access token once both new tokens are
     * stored, or null when there is no refresh token or the server refuses it.
     */
    fun refreshAccessToken(): String? {
        val failedToken = storedAccessToken()
        // Every client has its own authenticator, and a refresh ends the old token pair, so
        // parallel refreshes must take turns; one that waited reuses the token just stored.
        synchronized(lock) {
            val currentToken = storedAccessToken()
            if (!currentToken.isNullOrEmpty() && currentToken != failedToken) {
                return currentToken
            }
            return runBlocking {
                val refreshToken = fetchRefreshTokenUseCase.process()?.firstOrNull()
                if (refreshToken.isNullOrEmpty()) return@runBlocking null
                val tokens = try {
                    sessionService.refresh(
                        externalDependencies.clientId(),
                        mapOf(REFRESH_TOKEN to refreshToken)
                    ).data
                } catch (e: Exception) {
                    null
                }
                val accessToken = tokens?.accessToken
                if (accessToken.isNullOrEmpty()) return@runBlocking null
                appCacheRepo.saveUserAuthToken(accessToken)
                tokens.refreshToken?.let { appCacheRepo.saveUserRefreshToken(it) }
                accessToken
            }
        }
    }

    private fun storedAccessToken(): String? = runBlocking {
        appCacheRepo.getUserAuthToken().success?.firstOrNull()
    }

    private interface RefreshTokenService {
        @POST("api/v1/user/session/refresh")
        suspend fun refresh(
            @Header("x-client-id") clientId: String,
            @Body body: Map<String, String>
        ): RemoteResponse<LoginResponse>
    }

    private companion object {
        const val REFRESH_TOKEN = "refresh_token"
        val lock = Any()
    }
}
