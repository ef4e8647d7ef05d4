/*
 * Builds the app's object graph by hand. Each field of SingletonComponent holds a provider tagged
 * with an id, and SwitchingProvider.get builds the object for that id, taking its inputs from
 * other providers of the same component. Six Retrofit instances are built over five OkHttp
 * clients, each with a Moshi-based converter factory and a base URL, and the service interfaces
 * are created from them. Every OkHttp client gets a RequestMiddleware from
 * createRequestInterceptor, which reads the cache repository that appCacheRepoImpl builds over
 * eight DataStores. Three of those stores also take the Tink Aead from id 7, and appModule.context
 * is passed through checkNotNullFromProvides on each path that reads it.
 */
package app.viewmodel.factory

import adapters.AdapterFactory
import androidx.datastore.core.DataStore
import appcontext.AppModule
import appcontext.context
import audio.AudioModule
import app.config2.BaseUrlProvider
import app.remote.content.ContentService
import app.remote.auth.AuthService
import challenger.ChallengerService
import com.beltavik.audiobook.AudioPlayerServiceHelper
import com.beltavik.audiobook.domain.repository.AudiobookRepositoryImpl
import com.beltavik.datalib.dataSources.cache.impl.AppCacheDataSourceImpl
import com.beltavik.datalib.dataSources.cache.impl.UserCacheDataSourceImpl
import com.beltavik.datalib.di.SourceApp
import com.beltavik.datalib.interceptors.RequestMiddleware
import com.beltavik.datalib.protoN.AppDataStore
import com.beltavik.datalib.protoN.AppFeaturesStore
import com.beltavik.datalib.protoN.CourseDataStore
import com.beltavik.datalib.protoN.FeatureDetailsStore
import com.beltavik.datalib.protoN.LeadUserDataStore
import com.beltavik.datalib.protoN.NotificationReminderDataStore
import com.beltavik.datalib.protoN.PersonaItemDataStore
import com.beltavik.datalib.protoN.UserDataStore
import com.beltavik.datalib.refreshToken.UserTokenAuthenticatorImpl
import com.beltavik.datalib.repositories.cache.impl.AppCacheRepoImpl
import com.beltavik.datalib.useCases.cache.FetchAuthTokenUseCase
import com.beltavik.datalib.useCases.cache.FetchRefreshTokenUseCase
import com.beltavik.login.signup.repositories.login.impl.LoginRepoImpl
import com.vallenix.doc.di.DataLibraryExternalDependencies
import com.vallenix.doc.di.ExternalDependencies_ProvideExternalDependenciesFactory
import com.vallenix.doc.di.MoshiModule_ProvideMoshiInstanceFactory
import com.vallenix.doc.di.NetworkAdaptersModule_ProvideKotlinJsonAdapterFactoryFactory
import com.vallenix.doc.di.NetworkConvertersModule_ProvideMoshiConverterFactoryFactory
import com.vallenix.doc.di.RetrofitModule
import com.vallenix.doc.di.RetrofitModule_ProvideOkHttpClientFactory
import com.vallenix.doc.di.RetrofitModule_ProvideRetrofitInstanceFactory
import com.google.common.collect.ImmutableSet
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.drarorex.core.base.models.base.BaseUrl
import connectivity.ConnectivityInterceptor
import dagger.hilt.android.EntryPointAccessors
import dagger.internal.Preconditions.checkNotNullFromProvides
import app.remote.dashboard.DashboardService
import app.doubt.api.DoubtApi
import app.feedback.LorroTiaApi
import feedback.FeedbackApi
import app.cynoren.CynorenPackageApi
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import lead.LeadModule
import dependencies.ExternalDependencies
import lms.ExternalModule
import app.service.ServiceWrapper
import notification.NotificationApi
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import protoN.di.AppFeaturesStoreModule
import protoN.di.LeadUserDataStoreProvider
import protoN.di.UserDataStoreProvider
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import app.servicerequest.ServiceRequestApi
import app.config.ApiConfig
import app.config.BaseUrlConfig
import session.SessionModule
import stores.AppDataStoreModule
import stores.CourseDataStoreModule
import stores.FeatureDetailsStoreModule
import stores.NotificationReminderStoreModule
import stores.PersonaItemStoreModule
import testsection.TestSectionApi
import timetable.TimeTableApi
import utils.AppUtils
import utils.DeviceUtils

/**
 * Holds the modules and the fifty-six id-tagged providers (0 to 55), and implements the
 * BaseAppComponent accessors by reading those providers. retrofitModule is passed to ids 15 and
 * 19. appModule.context feeds the data stores, the Aead, the OkHttp clients and the Hilt entry
 * point.
 */
class SingletonComponent(
    val appModule: AppModule,
    val leadModule: LeadModule,
    val audioModule: AudioModule,
    val externalModule: ExternalModule,
    val sessionModule: SessionModule,
    val retrofitModule: RetrofitModule,
) : BaseAppComponent() {
    /**
     * Same reference as this, passed to the two child objects built in createActivityComponent and
     * createHomeComponent.
     */
    val self = this
    /**
     * The number given to ProviderFactory.create matches the branch of SwitchingProvider.get that
     * builds the binding. Ids 0 to 3 are the configuration values that the override accessors
     * below return.
     */
    val baseUrlProvider: Provider<String> = ProviderFactory.create(this, 0)
    val clientIdProvider: Provider<String> = ProviderFactory.create(this, 1)
    val sourceAppProvider: Provider<SourceApp> = ProviderFactory.create(this, 2)
    val docWebUrlProvider: Provider<String> = ProviderFactory.create(this, 3)
    /**
     * Id 4 is used only by the retrofit of id 15. The Hilt-backed ExternalDependencies at id 20 is
     * a separate binding that the other retrofits and the middleware use.
     */
    val externalDependenciesProvider: Provider<DataLibraryExternalDependencies> = ProviderFactory.create(this, 4)
    /**
     * Ids 5, 6 and 8 to 13 are the eight DataStores that appCacheRepoImpl reads. Ids 6, 10 and 13
     * also pull the Aead from id 7, so building them builds the keyset as well.
     */
    val appDataStoreProvider: Provider<DataStore<AppDataStore>> = ProviderFactory.create(this, 5)
    val appFeaturesStoreProvider: Provider<DataStore<AppFeaturesStore>> = ProviderFactory.create(this, 6)
    val aeadProvider: Provider<com.google.crypto.tink.Aead> = ProviderFactory.create(this, 7)
    val featureDetailsStoreProvider: Provider<DataStore<FeatureDetailsStore>> = ProviderFactory.create(this, 8)
    val notificationReminderStoreProvider: Provider<DataStore<NotificationReminderDataStore>> = ProviderFactory.create(
      this, 9)
    @JvmField val provideUserPreferencesRepositoryProvider: Provider<DataStore<UserDataStore>> = ProviderFactory.create(this, 10)
    val courseDataStoreProvider: Provider<DataStore<CourseDataStore>> = ProviderFactory.create(this, 11)
    val personaItemStoreProvider: Provider<DataStore<PersonaItemDataStore>> = ProviderFactory.create(this, 12)
    val leadUserStoreProvider: Provider<DataStore<LeadUserDataStore>> = ProviderFactory.create(this, 13)
    /**
     * Ids 14 to 19 form one stack: DoubtApi is created from retrofit 15, which is built from
     * converter 16 (Moshi 17 with adapter factory 18), external dependencies 4 and client 19.
     */
    @JvmField val docServiceProvider: Provider<DoubtApi> = ProviderFactory.create(this, 14)
    val retrofitProvider: Provider<retrofit2.Retrofit> = ProviderFactory.create(this, 15)
    val converterFactoryProvider: Provider<Converter.Factory> = ProviderFactory.create(this, 16)
    val moshiProvider: Provider<Moshi> = ProviderFactory.create(this, 17)
    val moshiBuilderFactoryProvider: Provider<JsonAdapter.Factory> = ProviderFactory.create(this, 18)
    @JvmField val docClientProvider: Provider<OkHttpClient> = ProviderFactory.create(this, 19)
    /**
     * Ids 20 to 23 serve several stacks. Id 20 gives the base URL and source app for the lms, chl
     * and lead retrofits, and id 21 is the converter those retrofits and every token authenticator
     * use.
     */
    val externalDependenciesInstanceProvider: Provider<ExternalDependencies> = ProviderFactory.create(this, 20)
    val kotlinConverterFactoryProvider: Provider<Converter.Factory> = ProviderFactory.create(this, 21)
    val kotlinMoshiProvider: Provider<Moshi> = ProviderFactory.create(this, 22)
    val moshiAdapterProvider: Provider<JsonAdapter.Factory> = ProviderFactory.create(this, 23)
    /**
     * Ids 24 to 27 form the lms stack. TimeTableApi, DashboardService, TestSectionApi,
     * LorroTiaApi, NotificationApi, ServiceRequestApi and, for source-app ordinal 0, FeedbackApi
     * are all created from retrofit 25.
     */
    @JvmField val calendarClassesServiceProvider: Provider<TimeTableApi> = ProviderFactory.create(this, 24)
    val lmsRetrofitProvider: Provider<retrofit2.Retrofit> = ProviderFactory.create(this, 25)
    val lmsOkHttpClientProvider: Provider<OkHttpClient> = ProviderFactory.create(this, 26)
    @JvmField val dashboardServiceProvider: Provider<DashboardService> = ProviderFactory.create(this, 27)
    /**
     * Ids 28 to 34 form the session stack, with its own converter chain (30 to 32), ApiConfig (33)
     * and client (34).
     */
    val loginServiceProvider: Provider<AuthService> = ProviderFactory.create(this, 28)
    val sessRetrofitProvider: Provider<retrofit2.Retrofit> = ProviderFactory.create(this, 29)
    val sessConverterFactoryProvider: Provider<Converter.Factory> = ProviderFactory.create(this, 30)
    val loginMoshiProvider: Provider<Moshi> = ProviderFactory.create(this, 31)
    val loginMoshiAdapterProvider: Provider<JsonAdapter.Factory> = ProviderFactory.create(this, 32)
    val sessExternalProvider: Provider<ApiConfig> = ProviderFactory.create(this, 33)
    val sessOkHttpClientProvider: Provider<OkHttpClient> = ProviderFactory.create(this, 34)
    /**
     * ChallengerService comes from retrofit 36, which appends "chl/" and reuses the lms client 26
     * instead of having its own.
     */
    @JvmField val challengerServiceProvider: Provider<ChallengerService> = ProviderFactory.create(this, 35)
    val leadRetrofitProvider: Provider<retrofit2.Retrofit> = ProviderFactory.create(this, 36)
    @JvmField val testSectionServiceProvider: Provider<TestSectionApi> = ProviderFactory.create(this, 37)
    @JvmField val cynorenServiceProvider: Provider<CynorenPackageApi> = ProviderFactory.create(this, 38)
    /**
     * Ids 39 to 43 form the lead stack, with its own converter chain (40 to 42) and a client (43)
     * whose timeouts are shorter than the other clients'.
     */
    val leadRetrofitInstanceProvider: Provider<retrofit2.Retrofit> = ProviderFactory.create(this, 39)
    val leadConverterFactoryProvider: Provider<Converter.Factory> = ProviderFactory.create(this, 40)
    val cynorenMoshiProvider: Provider<Moshi> = ProviderFactory.create(this, 41)
    val cynorenMoshiAdapterProvider: Provider<JsonAdapter.Factory> = ProviderFactory.create(this, 42)
    val leadOkHttpClientProvider: Provider<OkHttpClient> = ProviderFactory.create(this, 43)
    @JvmField val lorroTiaServiceProvider: Provider<LorroTiaApi> = ProviderFactory.create(this, 44)
    @JvmField val inAppFeedbackServiceProvider: Provider<FeedbackApi> = ProviderFactory.create(this, 45)
    @JvmField val notificationServiceProvider: Provider<NotificationApi> = ProviderFactory.create(this, 46)
    @JvmField val serviceRequestsServiceProvider: Provider<ServiceRequestApi> = ProviderFactory.create(this, 47)
    /**
     * Ids 48 to 55 form the audio stack. Its retrofit takes its base URL from
     * BaseUrlConfig.baseUrlProvider (id 54) with no suffix appended.
     */
    val audioPlayerHelperProvider: Provider<AudioPlayerServiceHelper> = ProviderFactory.create(this, 48)
    val audioNetworkServiceProvider: Provider<ContentService> = ProviderFactory.create(this, 49)
    val audioRetrofitProvider: Provider<retrofit2.Retrofit> = ProviderFactory.create(this, 50)
    val audioConverterFactoryProvider: Provider<Converter.Factory> = ProviderFactory.create(this, 51)
    val audioMoshiProvider: Provider<Moshi> = ProviderFactory.create(this, 52)
    val audioMoshiAdapterProvider: Provider<JsonAdapter.Factory> = ProviderFactory.create(this, 53)
    val audioExternalProvider: Provider<BaseUrlProvider> = ProviderFactory.create(this, 54)
    val audioOkHttpClientProvider: Provider<OkHttpClient> = ProviderFactory.create(this, 55)

    override fun inject() {

    }

    /**
     * Each call creates a new NeetFtsRankComparator over this component.
     */
    override fun createActivityComponent(): NeetFtsRankComparator {
        return NeetFtsRankComparator(self)
    }

    /**
     * Each call builds a new AppUtils. checkNotNullFromProvides throws NullPointerException if
     * appModule.context is null.
     */
    fun createSessionHelper(): AppUtils {
        return AppUtils(checkNotNullFromProvides(appModule.context));
    }

    /**
     * Each call builds a new DeviceUtils from the context, with the same null check as
     * createSessionHelper.
     */
    fun createDeviceHelper(): DeviceUtils {
        return DeviceUtils(checkNotNullFromProvides(appModule.context));
    }

    /**
     * Each call builds a new use case over a fresh appCacheRepoImpl, which reads all eight data
     * store providers again.
     */
    fun authTokenUserCaseProvider(): FetchAuthTokenUseCase{
        return FetchAuthTokenUseCase(appCacheRepoImpl())
    }

    /**
     * Shared by the client branches of SwitchingProvider, which pass their component in
     * explicitly.
     */
    companion object {
        /**
         * Each call builds a new RequestMiddleware and a new authenticator. So every OkHttp client
         * (ids 19, 26, 34, 43, 55) gets its own instances. The authenticator always takes the
         * Kotlin converter factory (id 21), whichever client it ends up in. appCacheRepoImpl is
         * called twice here, and each call reads all eight data store providers.
         */
        fun createRequestInterceptor(component : SingletonComponent): RequestMiddleware {
            // The context is checked before any provider is read, so a null context fails before
            // the stores or the Aead are touched. Id 20 is read twice, once for the middleware and
            // once for the authenticator. Whether both reads return the same object depends on
            // ProviderFactory.
            return RequestMiddleware(
                checkNotNullFromProvides(component.appModule.context),
                component.externalDependenciesInstanceProvider.get(),
                component.createDeviceHelper(),
                component.createSessionHelper(),
                component.authTokenUserCaseProvider(),
                UserTokenAuthenticatorImpl(
                    checkNotNullFromProvides(component.appModule.context),
                    FetchRefreshTokenUseCase(component.appCacheRepoImpl()),
                    component.appCacheRepoImpl(),
                    component.kotlinConverterFactoryProvider.get(),
                    component.externalDependenciesInstanceProvider.get()
                )
            )
        }

        @JvmStatic
        fun loginRepoImpl(component : SingletonComponent):LoginRepoImpl{
            // Resolving id 28 builds the whole session stack on demand: retrofit 29, then
            // converter 30 over Moshi 31 and adapter factory 32, ApiConfig 33 and client 34.
            // Client 34 in turn runs createRequestInterceptor.
            return LoginRepoImpl(ServiceWrapper(component.loginServiceProvider.get()))
        }
    }


    /**
     * Each call creates a new NeetFtsOverallComparator over this component.
     */
    override fun createHomeComponent(): NeetFtsOverallComparator {
        return NeetFtsOverallComparator(self)
    }

    /**
     * Reads id 1 on every call.
     */
    override fun getClientId(): String {
        return clientIdProvider.get();
    }

    /**
     * Reads id 0, which is BaseUrlConfig.baseUrl at the time of the call.
     */
    override fun getBaseUrl(): String {
        return baseUrlProvider.get();
    }

    /**
     * Returns an empty set, so callers see no optional modules.
     */
    override fun getOptionalModules(): ImmutableSet<Any> {
        return ImmutableSet.of();
    }

    /**
     * Reads id 3 on every call.
     */
    override fun getDocWebUrl(): String {
        return docWebUrlProvider.get();
    }

    /**
     * Id 2 always returns the same constant.
     */
    override fun getSourceApp(): SourceApp {
        // Reads this component's constant. Ids 38 and 45 branch on
        // ExternalDependencies.getSourceApp() from id 20 instead, which may differ.
        return sourceAppProvider.get();
    }

    /**
     * Creates the binding that belongs to [id].
     */
    class SwitchingProvider<T>(val component: SingletonComponent, val id: Int) : Provider<T> {

        /**
         * Each branch returns its object through an unchecked cast to T. Because of erasure, a
         * provider declared with the wrong type for its id fails with ClassCastException where the
         * value is used, not here. An id above 55 throws AssertionError carrying the id.
         */
        override fun get(): T {
            when (id) {
                // Id 0 is the base-URL setting, ids 1 to 3 return constants. getBaseUrl,
                // getClientId, getSourceApp and getDocWebUrl read them through their providers.
                0 -> return BaseUrlConfig.baseUrl as T
                1 -> return "CLIENT_ID_PLACEHOLDER" as T
                2 -> return SourceApp.MYAAKASH as T
                3 -> return "https://learning.example/" as T
                // Builds the DataLibraryExternalDependencies for id 4 from the checked context.
                4 -> return ExternalDependencies_ProvideExternalDependenciesFactory.provideExternalDependencies(
                    checkNotNullFromProvides(component.appModule.context)
                ) as T
                // with(AppDataStoreModule) brings the module's appDataStore extension on Context
                // into scope. A null result throws NullPointerException. Ids 8, 9, 11 and 12
                // follow the same pattern with their own modules.
                5 -> return checkNotNullFromProvides(
                    with(AppDataStoreModule) { checkNotNullFromProvides(component.appModule.context).appDataStore }
                ) as T
                // The features store is given the Aead from id 7, so its first access also
                // registers Tink and loads the keyset.
                6 -> return checkNotNullFromProvides(
                    AppFeaturesStoreModule.provideAppFeaturesStore(checkNotNullFromProvides(component.appModule.context), component.aeadProvider.get())
                ) as T
                // Builds a Tink Aead from a keyset kept in shared preferences and wrapped by an
                // Android Keystore master key.
                7 -> {
                    val context = checkNotNullFromProvides(component.appModule.context)
                    // AeadConfig.register() must run before getPrimitive(Aead::class.java), or
                    // Tink has no Aead key manager to build the primitive with.
                    AeadConfig.register()
                    // If the named preference holds no keyset yet, the manager generates one from
                    // the key template and stores it. Otherwise it loads the stored keyset and
                    // decrypts it with the master key.
                    val aead = AndroidKeysetManager.Builder()
                        .withSharedPref(context, "master_keyset", "master_key_preference")
                        .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                        .withMasterKeyUri("android-keystore://master_key")
                        .build()
                        .keysetHandle
                        .getPrimitive(Aead::class.java)
                    return checkNotNullFromProvides(aead) as T
                }
                8 -> return checkNotNullFromProvides(
                    with(FeatureDetailsStoreModule) { checkNotNullFromProvides(component.appModule.context).featureDetailsStore }
                ) as T
                9 -> return checkNotNullFromProvides(
                    with(NotificationReminderStoreModule) { checkNotNullFromProvides(component.appModule.context).notificationReminderStore }
                ) as T
                // Like ids 6 and 13, this store is built with the Aead from id 7.
                10 -> return UserDataStoreProvider.createUserDataStore(checkNotNullFromProvides(component.appModule.context), component.aeadProvider.get()) as T
                11 -> return checkNotNullFromProvides(
                    with(CourseDataStoreModule) { checkNotNullFromProvides(component.appModule.context).courseDataStore }
                ) as T
                12 -> return checkNotNullFromProvides(
                    with(PersonaItemStoreModule) { checkNotNullFromProvides(component.appModule.context).personaItemStore }
                ) as T
                // Same construction as id 10, for the lead-user store.
                13 -> return LeadUserDataStoreProvider.createLeadUserDataStore(checkNotNullFromProvides(component.appModule.context), component.aeadProvider.get()) as T
                // Retrofit.create returns a proxy whose methods issue calls through retrofit 15
                // and its client 19.
                14 -> return checkNotNullFromProvides(component.retrofitProvider.get().create(DoubtApi::class.java)) as T
                // Resolving id 15 builds, in argument order, converter 16 with Moshi 17 and
                // adapter factory 18, external dependencies 4, and client 19.
                15 -> return RetrofitModule_ProvideRetrofitInstanceFactory.provideRetrofitInstance(
                    component.retrofitModule, component.converterFactoryProvider.get(), component.externalDependenciesProvider.get(), component.docClientProvider.get()
                ) as T
                16 -> return NetworkConvertersModule_ProvideMoshiConverterFactoryFactory.provideMoshiConverterFactory(component.moshiProvider.get()) as T
                // The Moshi instance is built around the Kotlin JSON adapter factory from id 18.
                17 -> return MoshiModule_ProvideMoshiInstanceFactory.provideMoshiInstance(component.moshiBuilderFactoryProvider.get()) as T
                18 -> return NetworkAdaptersModule_ProvideKotlinJsonAdapterFactoryFactory.provideKotlinJsonAdapterFactory() as T
                // Client 19 is built by RetrofitModule from the context and a fresh
                // RequestMiddleware, so its timeouts and interceptors are set inside that module.
                19 -> return RetrofitModule_ProvideOkHttpClientFactory.provideOkHttpClient(
                    component.retrofitModule, checkNotNullFromProvides(component.appModule.context), createRequestInterceptor(component)
                ) as T
                // fromApplication looks up the entry point on the Hilt component of the context's
                // application. It needs appModule.context to belong to a Hilt application that
                // exposes ExternalDependencies; this component does.
                20 -> return checkNotNullFromProvides(
                    EntryPointAccessors.fromApplication(
                        checkNotNullFromProvides(component.appModule.context),
                        ExternalDependencies::class.java
                    )
                ) as T
                // Ids 21 to 23 chain: converter over Moshi over a new AdapterFactory. Ids 30 to
                // 32, 40 to 42 and 51 to 53 repeat the chain with their own instances.
                21 -> return MoshiConverterFactory.create(component.kotlinMoshiProvider.get()) as T
                // Moshi.Builder().add registers the adapter factory ahead of Moshi's built-in
                // adapters.
                22 -> return Moshi.Builder().add(component.moshiAdapterProvider.get()).build() as T
                23 -> return AdapterFactory() as T
                24 -> return checkNotNullFromProvides(component.lmsRetrofitProvider.get().create(TimeTableApi::class.java)) as T
                // Base URL is id 20's getBaseUrl() plus "lms/". For example, a base of B/ gives
                // B/lms/. Retrofit rejects a base URL whose path does not end in "/", so the
                // configured base must end with one.
                25 -> {
                    val converterFactory = component.kotlinConverterFactoryProvider.get()
                    val externalDependencies = component.externalDependenciesInstanceProvider.get()
                    val okHttpClient = component.lmsOkHttpClientProvider.get()
                    return Retrofit.Builder()
                        .addConverterFactory(converterFactory)
                        .client(okHttpClient)
                        .baseUrl(BaseUrl(externalDependencies.getBaseUrl() + "lms/").value)
                        .build() as T
                }
                // Lms client. Both timeouts are 100 seconds. The middleware is added before
                // ConnectivityInterceptor, and OkHttp runs application interceptors in the order
                // they are added, so the middleware sees each request first.
                26 -> {
                    val context = checkNotNullFromProvides(component.appModule.context)
                    val requestMiddleware = createRequestInterceptor(component)
                    val connectionSpec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                        .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384)
                        .build()
                    val okHttpClient = OkHttpClient.Builder()
                        .connectTimeout(100L, TimeUnit.SECONDS)
                        .readTimeout(100L, TimeUnit.SECONDS)
                        .addInterceptor(requestMiddleware)
                        .addInterceptor(ConnectivityInterceptor(context))
                        .build()
                    // The mapped list is discarded, so the client keeps its own connection specs.
                    okHttpClient.connectionSpecs.map { Collections.singletonList(connectionSpec) }
                    return okHttpClient as T
                }
                // DashboardService shares retrofit 25 and client 26 with the other lms services.
                27 -> return checkNotNullFromProvides(component.lmsRetrofitProvider.get().create(DashboardService::class.java)) as T
                // AuthService is the only service created from the session retrofit 29.
                28 -> return checkNotNullFromProvides(component.sessRetrofitProvider.get().create(AuthService::class.java)) as T
                // The session retrofit takes its base URL from ApiConfig (id 33), not from id 20,
                // and appends "sess/". AuthService (id 28) and so loginRepoImpl depend on it.
                29 -> {
                    val converterFactory = component.sessConverterFactoryProvider.get()
                    val externalDependencies = component.sessExternalProvider.get()
                    val okHttpClient = component.sessOkHttpClientProvider.get()
                    // With an ApiConfig baseUrl of B/, the session retrofit points at B/sess/,
                    // which ends in "/" as Retrofit requires.
                    return Retrofit.Builder()
                        .addConverterFactory(converterFactory)
                        .client(okHttpClient)
                        .baseUrl(BaseUrl(externalDependencies.baseUrl + "sess/").value)
                        .build() as T
                }
                30 -> return MoshiConverterFactory.create(component.loginMoshiProvider.get()) as T
                31 -> return Moshi.Builder().add(component.loginMoshiAdapterProvider.get()).build() as T
                32 -> return AdapterFactory() as T
                // BaseUrlConfig itself is handed out as the ApiConfig, so id 29 reads the same
                // configuration object that ids 0 and 54 read.
                33 -> return checkNotNullFromProvides<ApiConfig>(BaseUrlConfig) as T
                // Session client, built like id 26 with 100-second timeouts but with its own
                // middleware and authenticator instances.
                34 -> {
                    val context = checkNotNullFromProvides(component.appModule.context)
                    val requestMiddleware = createRequestInterceptor(component)
                    val connectionSpec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                        .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384)
                        .build()
                    val okHttpClient = OkHttpClient.Builder()
                        .connectTimeout(100L, TimeUnit.SECONDS)
                        .readTimeout(100L, TimeUnit.SECONDS)
                        .addInterceptor(requestMiddleware)
                        .addInterceptor(ConnectivityInterceptor(context))
                        .build()
                    // The mapped list is discarded, so the client keeps its own connection specs.
                    okHttpClient.connectionSpecs.map { Collections.singletonList(connectionSpec) }
                    return okHttpClient as T
                }
                // Calls made through this service go through client 26, which retrofit 36 shares
                // with the lms stack.
                35 -> return checkNotNullFromProvides(component.leadRetrofitProvider.get().create(ChallengerService::class.java)) as T
                // Same inputs as id 25 except the suffix. A base of B/ gives B/chl/.
                36 -> {
                    val converterFactory = component.kotlinConverterFactoryProvider.get()
                    val externalDependencies = component.externalDependenciesInstanceProvider.get()
                    val okHttpClient = component.lmsOkHttpClientProvider.get()
                    return Retrofit.Builder()
                        .addConverterFactory(converterFactory)
                        .client(okHttpClient)
                        .baseUrl(BaseUrl(externalDependencies.getBaseUrl() + "chl/").value)
                        .build() as T
                }
                37 -> return checkNotNullFromProvides(component.lmsRetrofitProvider.get().create(TestSectionApi::class.java)) as T
                // Both retrofits (36 and 39) are resolved before the switch, so both and their
                // clients are built even though only one is used.
                38 -> {
                    val retrofit = component.leadRetrofitProvider.get()
                    val leadRetrofit = component.leadRetrofitInstanceProvider.get()
                    val externalDependencies = component.externalDependenciesInstanceProvider.get()
                    // The first source app uses the main retrofit, the second one the lead retrofit.
                    val cynorenPackageApi = when (externalDependencies.getSourceApp().ordinal) {
                        0 -> retrofit.create(CynorenPackageApi::class.java)
                        1 -> leadRetrofit.create(CynorenPackageApi::class.java)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    return checkNotNullFromProvides(cynorenPackageApi) as T
                }
                // Lead retrofit. A base of B/ from id 20 gives B/lead/. It uses converter 40 over
                // Moshi 41 and client 43.
                39 -> {
                    val converterFactory = component.leadConverterFactoryProvider.get()
                    val externalDependencies = component.externalDependenciesInstanceProvider.get()
                    val okHttpClient = component.leadOkHttpClientProvider.get()
                    return Retrofit.Builder()
                        .addConverterFactory(converterFactory)
                        .client(okHttpClient)
                        .baseUrl(BaseUrl(externalDependencies.getBaseUrl() + "lead/").value)
                        .build() as T
                }
                40 -> return MoshiConverterFactory.create(component.cynorenMoshiProvider.get()) as T
                41 -> return Moshi.Builder().add(component.cynorenMoshiAdapterProvider.get()).build() as T
                42 -> return AdapterFactory() as T
                // Lead client. Connect timeout is 10 seconds and read timeout 30, against 100 and
                // 100 in the other hand-built clients. The interceptor order matches id 26.
                43 -> {
                    val context = checkNotNullFromProvides(component.appModule.context)
                    val requestMiddleware = createRequestInterceptor(component)
                    val connectionSpec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                        .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384)
                        .build()
                    val okHttpClient = OkHttpClient.Builder()
                        .connectTimeout(10L, TimeUnit.SECONDS)
                        .readTimeout(30L, TimeUnit.SECONDS)
                        .addInterceptor(requestMiddleware)
                        .addInterceptor(ConnectivityInterceptor(context))
                        .build()
                    // The mapped list is discarded, so the client keeps its own connection specs.
                    okHttpClient.connectionSpecs.map { Collections.singletonList(connectionSpec) }
                    return okHttpClient as T
                }
                // LorroTiaApi is created from the lms retrofit 25.
                44 -> return checkNotNullFromProvides(component.lmsRetrofitProvider.get().create(LorroTiaApi::class.java)) as T
                // Same choice as id 38, but ordinal 0 selects the lms retrofit 25 instead of the
                // chl retrofit 36. Ordinal 1 selects lead retrofit 39, and other ordinals throw.
                45 -> {
                    val retrofit = component.lmsRetrofitProvider.get()
                    val leadRetrofit = component.leadRetrofitInstanceProvider.get()
                    val externalDependencies = component.externalDependenciesInstanceProvider.get()
                    // The first source app uses the main retrofit, the second one the lead retrofit.
                    val feedbackApi = when (externalDependencies.getSourceApp().ordinal) {
                        0 -> retrofit.create(FeedbackApi::class.java)
                        1 -> leadRetrofit.create(FeedbackApi::class.java)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    return checkNotNullFromProvides(feedbackApi) as T
                }
                // NotificationApi is created from the lms retrofit 25.
                46 -> return checkNotNullFromProvides(component.lmsRetrofitProvider.get().create(NotificationApi::class.java)) as T
                // ServiceRequestApi is created from the lms retrofit 25.
                47 -> return checkNotNullFromProvides(component.lmsRetrofitProvider.get().create(ServiceRequestApi::class.java)) as T
                // Builds a new helper over a new AudiobookRepositoryImpl each time this branch
                // runs. Resolving id 49 builds the whole audio stack.
                48 -> return AudioPlayerServiceHelper(AudiobookRepositoryImpl(component.audioNetworkServiceProvider.get())) as T
                // ContentService is the only service created from the audio retrofit 50.
                49 -> return checkNotNullFromProvides(component.audioRetrofitProvider.get().create(ContentService::class.java)) as T
                // No path suffix is appended, so BaseUrlProvider.getBaseUrl() must itself end in
                // "/" for Retrofit to accept it.
                50 -> {
                    val converterFactory = component.audioConverterFactoryProvider.get()
                    val externalDependencies = component.audioExternalProvider.get()
                    val okHttpClient = component.audioOkHttpClientProvider.get()
                    return Retrofit.Builder()
                        .addConverterFactory(converterFactory)
                        .client(okHttpClient)
                        .baseUrl(BaseUrl(externalDependencies.getBaseUrl()).value)
                        .build() as T
                }
                51 -> return MoshiConverterFactory.create(component.audioMoshiProvider.get()) as T
                52 -> return Moshi.Builder().add(component.audioMoshiAdapterProvider.get()).build() as T
                53 -> return AdapterFactory() as T
                // Supplies the BaseUrlProvider that BaseUrlConfig exposes. A null value throws
                // NullPointerException here.
                54 -> return checkNotNullFromProvides(BaseUrlConfig.baseUrlProvider) as T
                // Audio client, built the same way as id 26, with 100-second timeouts and its own
                // middleware.
                55 -> {
                    val context = checkNotNullFromProvides(component.appModule.context)
                    val requestMiddleware = createRequestInterceptor(component)
                    val connectionSpec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                        .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384)
                        .build()
                    val okHttpClient = OkHttpClient.Builder()
                        .connectTimeout(100L, TimeUnit.SECONDS)
                        .readTimeout(100L, TimeUnit.SECONDS)
                        .addInterceptor(requestMiddleware)
                        .addInterceptor(ConnectivityInterceptor(context))
                        .build()
                    // The mapped list is discarded, so the client keeps its own connection specs.
                    okHttpClient.connectionSpecs.map { Collections.singletonList(connectionSpec) }
                    return okHttpClient as T
                }
                else -> throw AssertionError(id)
            }
        }
    }

    /**
     * Builds the cache repository over the app and user data stores.
     */
    fun appCacheRepoImpl(): AppCacheRepoImpl {
        // The first four stores go to the app-side data source and the other four to the user-side
        // one. Argument order must match the data source constructors, since some stores share a
        // DataStore wrapper type. Each call builds new data sources and resolves all eight
        // providers again.
        return AppCacheRepoImpl(
            AppCacheDataSourceImpl(
                appDataStoreProvider.get(),
                appFeaturesStoreProvider.get(),
                featureDetailsStoreProvider.get(),
                notificationReminderStoreProvider.get()
            ), UserCacheDataSourceImpl(
                provideUserPreferencesRepositoryProvider.get(),
                courseDataStoreProvider.get(),
                personaItemStoreProvider.get(),
                leadUserStoreProvider.get()
            )
        )
    }

}
