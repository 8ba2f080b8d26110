/*
 * Builds Retrofit service implementations for one base URL, sharing a single OkHttp client builder
 * and a single Retrofit builder across calls. The constructor normalizes the URL. addAuthorization
 * changes the shared client builder, so call it before createService, because each createService
 * call builds a fresh client from that builder's state at that moment. A supplied callFactory
 * bypasses the OkHttp builder entirely, so registered authorizations and the default logging do
 * not apply to its services.
 */
package com.ixnevan.apidefinitions.legacydevices.infrastructure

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

class ApiClient(private var baseUrl: String = defaultBasePath,
                private val okHttpClientBuilder: OkHttpClient.Builder? = null,
                private val serializerBuilder: Moshi.Builder = Serializer.moshiBuilder,
                private val callFactory: Call.Factory? = null,
                private val callAdapterFactories: List<CallAdapter.Factory> = listOf(),
                private val converterFactories: List<Converter.Factory> = listOf(ScalarsConverterFactory.create(), MoshiConverterFactory.create(serializerBuilder.build()))) {

    /**
     * The default logging interceptor reads this on every message rather than capturing it, so
     * setting it after services exist still takes effect; while it is null, log messages are
     * dropped.
     */
    var logger : ((String) -> Unit)? = null

    fun setLogger(logger: (String) -> Unit) : ApiClient {
        this.logger = logger
        return this
    }

    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: (U) -> Unit) {
        for (element in this) {
            if (element is U) {
                callback(element)
                break
            }
        }
    }

    init {
        normalizeBaseUrl()
    }

    companion object {
        @JvmStatic
        val baseUrlKey = "com.ixnevan.apidefinitions.legacydevices.baseUrl"
        /**
         * Resolved once, on first access, from the system property named by baseUrlKey, and falls
         * back to the built-in URL when that property is absent.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty(baseUrlKey, "https://api-internal.example/api/legacydevices/v1")
        }
    }

    /**
     * Ensures base URL ends with a slash
     */
    private fun normalizeBaseUrl() {
        // Retrofit rejects a base URL whose path lacks a trailing slash, so a URL ending in "/v1"
        // is stored as ending in "/v1/".
        if (!baseUrl.endsWith("/")) {
            this.baseUrl = "$baseUrl/"
        }
    }

    private val apiAuthorizations = mutableMapOf<String, Interceptor>()

    fun addAuthorization(authName: String, authorization: Interceptor): ApiClient {
        // A duplicate name throws IllegalStateException, so each name maps to exactly one
        // interceptor.
        if (apiAuthorizations.containsKey(authName)) {
            error("auth name $authName already in api authorizations")
        }
        apiAuthorizations[authName] = authorization
        // Touching clientBuilder forces its lazy creation. When a builder was passed in, the
        // caller's own builder is mutated. The interceptor reaches only clients built by later
        // createService calls.
        clientBuilder
            .interceptors()
            .add(authorization)
        return this
    }

    /**
     * Built on the first createService call, after init has normalized baseUrl. Converters are
     * added in list order, and Retrofit uses the first one that accepts a type, so the scalars
     * converter handles String and primitive bodies before Moshi.
     */
    private val retrofitBuilder: Retrofit.Builder by lazy {
        Retrofit.Builder().apply {
            baseUrl(this@ApiClient.baseUrl)

            callAdapterFactories.forEach { adapterFactory ->
                addCallAdapterFactory(adapterFactory)
            }

            converterFactories.forEach { converterFactory ->
                addConverterFactory(converterFactory)
            }

        }
    }

    /**
     * The OkHttp client builder in use: the one passed in, or else the default one.
     *
     * For request signing, prefer [ApiClient.addAuthorization].
     */
    private val clientBuilder: OkHttpClient.Builder by lazy {
        okHttpClientBuilder ?: defaultClientBuilder
    }

    /**
     * Default builder that logs full requests and responses to [logger].
     */
    private val defaultClientBuilder: OkHttpClient.Builder by lazy {
        // Level BODY logs the headers and full bodies of every request and response.
        OkHttpClient().newBuilder().apply {
            val logging = HttpLoggingInterceptor { message ->
                logger?.invoke(message)
            }
            logging.level = HttpLoggingInterceptor.Level.BODY
            interceptors().add(logging)
        }
    }

    /**
     * Creates a service implementation from the given interface.
     *
     * @param serviceClass the service interface
     * @param <S> the service type
     * @return the service implementation
     */
    fun <S> createService(serviceClass: Class<S>): S {
        // Unless callFactory was given, each call builds a new OkHttpClient and sets it on the
        // shared Retrofit builder before building, so services created at different times can hold
        // different clients.
        return (callFactory ?: clientBuilder.build())
                .let { retrofitBuilder.callFactory(it).build().create(serviceClass) }
    }
}
