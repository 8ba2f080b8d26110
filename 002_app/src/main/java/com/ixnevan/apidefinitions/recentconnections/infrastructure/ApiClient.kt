package com.ixnevan.apidefinitions.recentconnections.infrastructure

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
        baseUrl: String = defaultBasePath,
        private val okHttpClientBuilder: OkHttpClient.Builder? = null,
        private val serializerBuilder: Moshi.Builder = Serializer.moshiBuilder,
        private val callFactory: Call.Factory? = null,
        private val callAdapterFactories: kotlin.collections.List<CallAdapter.Factory> = emptyList(),
        private val converterFactories: kotlin.collections.List<Converter.Factory> = listOf(ScalarsConverterFactory.create(), MoshiConverterFactory.create(
            serializerBuilder.build()
        ))
    ) {
    companion object {
        @JvmStatic
        val baseUrlKey = "com.ixnevan.apidefinitions.recentconnections.baseUrl"

        @JvmStatic
        val defaultBasePath: String by lazy {
            // The base URL can be overridden through the system property baseUrlKey. It is read
            // once, so later changes to the property are not seen.
            System.getProperties().getProperty(baseUrlKey, "https://api.service.example/api/recentconnections/v1")
        }
    }

    private var baseUrl: String = baseUrl
    private val apiAuthorizations = mutableMapOf<String, Interceptor>()
    var logger: ((String) -> Unit)? = null

    init {
        // Runs before the lazy service builder reads baseUrl, so a value like ".../v1" becomes
        // ".../v1/" first.
        normalizeBaseUrl()
    }

    /**
     * Makes sure the base URL ends with a slash.
     */
    private fun normalizeBaseUrl() {
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/"
        }
    }

    /**
     * Built once on first use, so factories and the base URL are fixed from then on.
     */
    private val retrofitBuilder: Retrofit.Builder by lazy {
        val builder_ = Retrofit.Builder()
        builder_.baseUrl(this.baseUrl)
        callAdapterFactories.forEach { builder_.addCallAdapterFactory(it) }
        converterFactories.forEach { builder_.addConverterFactory(it) }
        return@lazy builder_
    }

    private val clientBuilder: OkHttpClient.Builder by lazy {
        // A caller-supplied builder replaces the default, so the logging interceptor is only added
        // when none is given.
        okHttpClientBuilder ?: defaultClientBuilder
    }

    private val defaultClientBuilder: OkHttpClient.Builder by lazy {
        val builder = OkHttpClient().newBuilder()
        // Reads logger on every message, so setLogger still takes effect after services are
        // created. Without a logger, messages are dropped.
        val loggingInterceptor = HttpLoggingInterceptor { message -> logger?.invoke(message) }.apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        builder.interceptors() += loggingInterceptor
        return@lazy builder
    }


    /**
     * Override the logger used when requests are sent across the wire.
     */
    fun setLogger(logger: (String) -> Unit) = apply {
        this.logger = logger
    }

    /**
     * Adds the given authorization to the client.
     *
     * @param authName An arbitrary name to identify the authorization
     * @param authorization The authorization configuration
     * @return this client
    */
    fun addAuthorization(authName: String, authorization: Interceptor) = apply {
        // Each name may be registered once. A duplicate throws and leaves the earlier
        // authorization in place.
        if (!apiAuthorizations.containsKey(authName)) {
            apiAuthorizations[authName] = authorization
            // Authorizations attach to the client builder, so they do not reach requests when a
            // callFactory was passed in.
            clientBuilder.interceptors() += authorization
        } else {
            throw RuntimeException("auth name $authName already in api authorizations")
        }
    }

    /**
     * Creates a service for the given class and an authorization
     * if one is configured for the client
     *
     * @param serviceClass
     * @return Service create for the provided class and auth
     */
    fun <S> createService(serviceClass: Class<S>): S {
        // A supplied callFactory takes precedence. Otherwise a client is built from clientBuilder
        // on every call.
        val client = this.callFactory ?: clientBuilder.build()
        val retrofit = this.retrofitBuilder.apply { callFactory(client) }.build()
        return retrofit.create(serviceClass)
    }

    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
        val element = firstOrNull { it is U } as? U
        element?.callback()
    }
}
