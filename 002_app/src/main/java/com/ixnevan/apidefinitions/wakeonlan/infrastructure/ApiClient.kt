/*
 * Builds Retrofit service proxies for the wake-on-LAN API. The constructor stores the factories
 * and appends a slash to the base URL; the OkHttp and Retrofit builders are created lazily on
 * first use. createService builds a client and plugs it into the shared Retrofit builder.
 * Interceptors from addAuthorization go onto the OkHttp builder, so only clients built afterwards
 * carry them.
 */
package com.ixnevan.apidefinitions.wakeonlan.infrastructure

import com.squareup.moshi.Moshi
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ApiClient(
    private var baseUrl: String = ApiClient.defaultBasePath,
    private val okHttpClientBuilder: OkHttpClient.Builder? = null,
    private val serializerBuilder: Moshi.Builder = Serializer.moshiBuilder,
    private val callFactory: Call.Factory? = null,
    callAdapterFactories: List<CallAdapter.Factory> = emptyList(),
    converterFactories: List<Converter.Factory> = listOf(ScalarsConverterFactory.create(), MoshiConverterFactory.create(serializerBuilder.build()))
) {

    /**
     * The logging lambda reads this on every message, so it can be set after clients exist.
     */
    var logger: ((String) -> Unit)? = null

    private val callAdapterFactories: List<CallAdapter.Factory>
    private val converterFactories: List<Converter.Factory>

    init {
        this.callAdapterFactories = callAdapterFactories
        this.converterFactories = converterFactories
        // Retrofit.Builder.baseUrl rejects a URL whose path lacks a trailing slash, so ".../v1"
        // must become ".../v1/" before retrofitBuilder is first read.
        normalizeBaseUrl()
    }

    companion object {
        @JvmStatic
        val baseUrlKey = "com.ixnevan.apidefinitions.wakeonlan.baseUrl"

        @JvmStatic
        val defaultBasePath: String by lazy {
            // A JVM system property under baseUrlKey overrides the default; it is read once, on
            // first access.
            System.getProperties().getProperty(baseUrlKey, "https://service.example/api/wakeonlan/v1")
        }
    }

    /**
     * Normalizes the baseUrl so that it always contains a trailing slash.
     */
    private fun normalizeBaseUrl() {
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/"
        }
    }
    /**
     * A caller-supplied builder is used as-is, without the logging interceptor.
     */
    private val clientBuilder: OkHttpClient.Builder by lazy {
        this.okHttpClientBuilder ?: defaultClientBuilder
    }
    private val defaultClientBuilder: OkHttpClient.Builder by lazy {
        OkHttpClient().newBuilder()
            .apply {
                // Forwards logged request/response bodies to the configured logger
                val loggingInterceptor = HttpLoggingInterceptor { message: String -> this@ApiClient.logger?.invoke(message) }
                // BODY level logs headers and full bodies; messages are dropped while logger is
                // null.
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                interceptors().add(loggingInterceptor)
            }
    }
    private val retrofitBuilder: Retrofit.Builder by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .apply {
                callAdapterFactories.forEach { adapterFactory ->
                    addCallAdapterFactory(adapterFactory)
                }
                converterFactories.forEach { converterFactory ->
                    addConverterFactory(converterFactory)
                }
            }
    }

    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
        for (element in this) {
            if (element is U) {
                callback.invoke(element)
                break
            }
        }
    }

    /**
     * Creates a new request factory service
     * @return <S>
     */
    fun <S> createService(serviceClass: Class<S>): S {
        // A supplied callFactory bypasses clientBuilder, so neither logging nor authorization
        // interceptors apply.
        val client = this.callFactory ?: clientBuilder.build()

        return retrofitBuilder
            .apply {
                // Each call resets the call factory on the one shared Retrofit.Builder.
                this.callFactory(client)
            }
            .build().create(serviceClass)
    }

    private val apiAuthorizations = mutableMapOf<String, Interceptor>()

    fun addAuthorization(authName: String, authorization: Interceptor): ApiClient {
        // A duplicate name throws before anything is registered.
        if (apiAuthorizations.containsKey(authName)) {
            throw RuntimeException("auth name $authName already in api authorizations")
        }
        apiAuthorizations[authName] = authorization
            clientBuilder.interceptors().add(authorization)
        return this
    }

    fun setLogger(logger: (String) -> Unit): ApiClient {
        this.logger = logger
        return this
    }
}
