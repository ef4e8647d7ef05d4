package com.vallenix.doc.di

import android.content.Context
import com.beltavik.datalib.interceptors.RequestMiddleware
import com.drarorex.core.base.models.base.BaseUrl
import connectivity.ConnectivityInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class RetrofitModule {

    /**
     * Same client as the app's other services: the middleware adds the session headers before the
     * connectivity check sees the request.
     */
    @Provides
    fun provideOkHttpClient(
        @ApplicationContext appContext: Context,
        requestMiddleware: RequestMiddleware,
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(100L, TimeUnit.SECONDS)
        .readTimeout(100L, TimeUnit.SECONDS)
        .addInterceptor(requestMiddleware)
        .addInterceptor(ConnectivityInterceptor(appContext))
        .build()

    /**
     * The DoubtApi paths carry their own "doc/" prefix, so the base URL is used as given.
     */
    @Provides
    fun provideRetrofitInstance(
        converterFactory: Converter.Factory,
        externalDependencies: DataLibraryExternalDependencies,
        okHttpClient: OkHttpClient,
    ): Retrofit = Retrofit.Builder()
        .addConverterFactory(converterFactory)
        .client(okHttpClient)
        .baseUrl(BaseUrl(externalDependencies.baseUrl).value)
        .build()
}
