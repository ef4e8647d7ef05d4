package testsupport

import android.content.Context
import backend.BackendStub
import com.beltavik.datalib.dataSources.cache.impl.AppCacheDataSourceImpl
import com.beltavik.datalib.dataSources.cache.impl.UserCacheDataSourceImpl
import com.beltavik.datalib.di.SourceApp
import com.beltavik.datalib.interceptors.RequestMiddleware
import com.beltavik.datalib.refreshToken.UserTokenAuthenticatorImpl
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import com.beltavik.datalib.useCases.cache.FetchAuthTokenUseCase
import com.beltavik.datalib.useCases.cache.FetchRefreshTokenUseCase
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import connectivity.ConnectivityInterceptor
import dependencies.ExternalDependencies
import okhttp3.OkHttpClient
import protoN.di.AppFeaturesStoreModule
import protoN.di.LeadUserDataStoreProvider
import protoN.di.UserDataStoreProvider
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stores.AppDataStoreModule.appDataStore
import stores.CourseDataStoreModule.courseDataStore
import stores.FeatureDetailsStoreModule.featureDetailsStore
import stores.NotificationReminderStoreModule.notificationReminderStore
import stores.PersonaItemStoreModule.personaItemStore
import utils.AppUtils
import utils.DeviceUtils

/**
 * The data layer wired as the app's singleton graph wires it (AppComponent ids 5–13, 21, 25/26,
 * 29/34), pointed at the backend stand-in. The Android Keystore isn't on the host, so the AEAD
 * comes from a fresh Tink keyset.
 */
class DataLayer(val context: Context, val backend: BackendStub) {
    /**
     * AeadConfig.register must run before the keyset is asked for its primitive. Each DataLayer
     * makes its own random key, so what one instance encrypts another can't read.
     */
    val aead: Aead = run {
        AeadConfig.register()
        KeysetHandle.generateNew(KeyTemplates.get("AES256_GCM")).getPrimitive(Aead::class.java)
    }
    val externalDependencies = object : ExternalDependencies {
        override fun getBaseUrl() = backend.baseUrl()
        override fun getSourceApp() = SourceApp.MYAAKASH
        override fun clientId() = "test-client"
    }
    private val userStore = UserDataStoreProvider.createUserDataStore(context, aead)
    private val leadUserStore = LeadUserDataStoreProvider.createLeadUserDataStore(context, aead)
    private val appFeaturesStore = AppFeaturesStoreModule.provideAppFeaturesStore(context, aead)

    /**
     * Each call wraps the same store objects in a new repository, so repositories from different
     * calls read and write the same saved data.
     */
    fun appCacheRepo() = AppCacheRepoImpl(
        AppCacheDataSourceImpl(context.appDataStore, appFeaturesStore, context.featureDetailsStore, context.notificationReminderStore),
        UserCacheDataSourceImpl(userStore, context.courseDataStore, context.personaItemStore, leadUserStore)
    )

    private val converterFactory = MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())

    /**
     * middlewareContext only replaces the context handed to RequestMiddleware itself; the device
     * and app utilities and the token authenticator keep this layer's context.
     */
    fun middleware(middlewareContext: Context = context) = RequestMiddleware(
        middlewareContext, externalDependencies, DeviceUtils(context), AppUtils(context),
        FetchAuthTokenUseCase(appCacheRepo()),
        UserTokenAuthenticatorImpl(context, FetchRefreshTokenUseCase(appCacheRepo()), appCacheRepo(), converterFactory, externalDependencies)
    )

    /**
     * OkHttp runs application interceptors in the order they are added, so the middleware sees
     * each request before ConnectivityInterceptor does.
     */
    fun client(middlewareContext: Context = context): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(middleware(middlewareContext))
        .addInterceptor(ConnectivityInterceptor(context))
        .build()

    fun retrofit(prefix: String, middlewareContext: Context = context): Retrofit = Retrofit.Builder()
        .addConverterFactory(converterFactory)
        .client(client(middlewareContext))
        .baseUrl(backend.baseUrl() + prefix)
        .build()
}
