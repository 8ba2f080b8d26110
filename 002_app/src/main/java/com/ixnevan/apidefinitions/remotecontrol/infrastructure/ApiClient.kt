package com.ixnevan.apidefinitions.remotecontrol.infrastructure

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

/**
 * Construction runs only the init block. The HTTP client builder, the Retrofit builder and the
 * services are created lazily on first use.
 */
class ApiClient(private var baseUrl: String = defaultBasePath,
        private val okHttpClientBuilder: OkHttpClient.Builder? = null,
        private val serializerBuilder: Moshi.Builder = Serializer.moshiBuilder,
        private val callFactory: Call.Factory? = null,
        private val callAdapterFactories: List<CallAdapter.Factory> = listOf(),
        private val converterFactories: List<Converter.Factory> = listOf<Converter.Factory>(
            ScalarsConverterFactory.create(),
            MoshiConverterFactory.create(serializerBuilder.build()),
        )) {

    companion object {
        @JvmStatic
        val baseUrlKey = "com.ixnevan.apidefinitions.remotecontrol.baseUrl"

        /**
         * Read once on first access. Changing the system property later does not change the
         * default; without the property, the built-in URL is used.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty(baseUrlKey, "https://service.example/api/remotecontrol/v1")
        }
    }

    var logger: ((message: String) -> Unit)? = null

    /**
     * Runs before apiAuthorizations and the fields below are initialized, so it must touch only
     * constructor properties.
     */
    init {
        normalizeBaseUrl()
    }

    /**
     * Sets a logger for the client, which is called in all relevant logging cases
     *
     * @param logger a [(message: String) -> Unit] lambda
     */
    fun withLogger(logger: (message: String) -> Unit): ApiClient {
        this.logger = logger
        return this
    }

    // Creates the http client
    private val clientBuilder: OkHttpClient.Builder by lazy {
        okHttpClientBuilder ?: defaultClientBuilder
    }

    // Creates the default http client builder
    private val defaultClientBuilder: OkHttpClient.Builder by lazy {
        OkHttpClient()
            .newBuilder()
            .apply {
                // The lambda reads logger on every message, so withLogger works even after the
                // client is built. With no logger set, messages are discarded.
                interceptors().add(HttpLoggingInterceptor { message -> logger?.invoke(message) }
                    .apply { level = HttpLoggingInterceptor.Level.BODY })
            }
    }

    // Create the retrofit builder, initialized with the base url, call adapter and converter factories
    private val retrofitBuilder: Retrofit.Builder by lazy {
        Retrofit.Builder().apply {
            baseUrl(this@ApiClient.baseUrl)

            for (callAdapter in callAdapterFactories) {
                addCallAdapterFactory(callAdapter)
            }

            for (converterFactory in converterFactories) {
                addConverterFactory(converterFactory)
            }
        }
    }

    // the map that holds all the authentication methods for this api
    private val apiAuthorizations = mutableMapOf<String, Interceptor>()

    /**
     * Adds an authorization to be used by the client
     * @param authName The authentication name of the authorization.
     * @param authorization An authorization.
     * @throws RuntimeException if the auth name is already in api authorizations.
     */
    fun addAuthorization(authName: String, authorization: Interceptor): ApiClient {
        // A duplicate name throws instead of replacing the entry, because the earlier interceptor
        // is already attached to the client builder.
        if (apiAuthorizations.containsKey(authName)) {
            throw RuntimeException("auth name $authName already in api authorizations")
        }
        apiAuthorizations[authName] = authorization
        clientBuilder.interceptors().add(authorization)
        return this
    }

    fun <S> createService(serviceClass: Class<S>): S {
        // A supplied callFactory takes precedence. Otherwise a client is built from clientBuilder
        // on each call, with the authorizations added so far.
        retrofitBuilder.callFactory(callFactory ?: clientBuilder.build())

        return retrofitBuilder.build().create(serviceClass)
    }

    // runs the callback on the first element that is of type U
    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
        for (element in this) {
            if (element is U) {
                element.callback()
                break
            }
        }
    }

    /**
     * Normalizes the baseUrl:
     * - Appends a '/' to the baseUrl if it does not end with one.
     */
    private fun normalizeBaseUrl() {
        // For example, ".../v1" becomes ".../v1/". Without the slash, relative endpoint paths
        // would replace the last segment.
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/"
        }
    }
}
