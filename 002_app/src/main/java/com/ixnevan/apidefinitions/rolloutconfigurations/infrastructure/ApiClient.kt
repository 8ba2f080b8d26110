/*
 * Builds Retrofit services that share one base URL, one list of converters and one OkHttp client
 * builder. The constructor normalizes the URL, and addAuthorization and setLogger configure the
 * client. createService then builds a client from the builder and binds the service interface to
 * it. The client is built inside createService, so interceptors added later reach only services
 * created after them.
 */
package com.ixnevan.apidefinitions.rolloutconfigurations.infrastructure

import com.squareup.moshi.Moshi
import retrofit2.converter.scalars.ScalarsConverterFactory
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

public class ApiClient public constructor(
    baseUrl: String = defaultBasePath,
    private val okHttpClientBuilder: OkHttpClient.Builder? = null,
    private val serializerBuilder: Moshi.Builder = Serializer.moshiBuilder,
    private val callFactory: Call.Factory? = null,
    private val callAdapterFactories: List<CallAdapter.Factory> = listOf(),
    private val converterFactories: List<Converter.Factory> = listOf(
    ScalarsConverterFactory.create(),
    MoshiConverterFactory.create(serializerBuilder.build())
    )
) {
    /**
     * After init this always ends in "/", which Retrofit requires when a base URL has a path. For
     * example, ".../v1" becomes ".../v1/", so "rolloutconfigurations" resolves under v1.
     */
    private var baseUrl: String

    /**
     * Keyed by auth name only so duplicates can be rejected. The interceptors themselves are held
     * by clientBuilder.
     */
    private val apiAuthorizations: MutableMap<String, Interceptor> = mutableMapOf()

    /**
     * Every createService call shares this builder. It is lazy, so it reads baseUrl only after
     * init has normalized it.
     */
    private val retrofitBuilder: Retrofit.Builder by lazy { this.createRetrofitBuilder() }

    /**
     * If the caller passed in a builder, that builder is the one that receives the authorization
     * interceptors.
     */
    private val clientBuilder: OkHttpClient.Builder by lazy { this.resolveClientBuilder() }

    private fun resolveClientBuilder(): OkHttpClient.Builder = run {
        this.okHttpClientBuilder ?: this.defaultClientBuilder
    }

    public var logger: ((String) -> Unit)? = null

    private fun createRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder().also {
        it.baseUrl(this.baseUrl)
        for(adapterFactory in this.callAdapterFactories) {
            it.addCallAdapterFactory(adapterFactory)
        }
        for(converterFactory in this.converterFactories) {
            it.addConverterFactory(converterFactory)
        }
    }

    private fun logMessage(message: String) {
        this.logger?.invoke(message)
    }

    /**
     * Used only when no builder is passed in. It logs whole request and response bodies through
     * logMessage, which drops them while logger is null.
     */
    private val defaultClientBuilder: OkHttpClient.Builder by lazy {
        OkHttpClient().newBuilder().apply {
            addInterceptor(HttpLoggingInterceptor { message->this@ApiClient.logMessage(message) }.apply { level = HttpLoggingInterceptor.Level.BODY })
        }
    }

    init {
        this.baseUrl = baseUrl
        normalizeBaseUrl()
    }

    private fun normalizeBaseUrl() {
        if(!baseUrl.endsWith("/")) {
            baseUrl += "/"
        }
    }

    // Runs the callback on the first element that is a U.
    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
        for(element in this) {
            if(element is U) {
                callback.invoke(element)
                break
            }
        }
    }

    /**
     * Registering the same authName twice throws RuntimeException. If a callFactory was supplied,
     * createService skips clientBuilder, so this interceptor never runs.
     */
    public fun addAuthorization(authName: String, authorization: Interceptor): ApiClient = run {
        if(!this.apiAuthorizations.containsKey(authName)) {
            this.apiAuthorizations.put(authName, authorization)
            this.clientBuilder.addInterceptor(authorization)
            this
        } else {
            throw RuntimeException("auth name " + authName + " already in api authorizations")
        }
    }

    /**
     * The call factory is set on the shared builder at each call. Each service therefore gets a
     * newly built OkHttp client unless a callFactory was given.
     */
    public fun <S> createService(serviceClass: Class<S>): S = run {
        this.retrofitBuilder.callFactory(this.callFactory ?: clientBuilder.build())
        this.retrofitBuilder.build().create(serviceClass)
    }

    public fun setLogger(logger: (String) -> Unit): ApiClient  = this.also {
        it.logger = logger
    }

    public companion object {
        @JvmStatic
        public val defaultBasePath: String by lazy {
            System.getProperties().getProperty(baseUrlKey,
            "https://api-host.example/api/rolloutconfigurations/v1")
        }

        @JvmStatic
        public val baseUrlKey: String =
        "com.ixnevan.apidefinitions.rolloutconfigurations.baseUrl"

    }
}
