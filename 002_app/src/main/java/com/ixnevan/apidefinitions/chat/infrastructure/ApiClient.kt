package com.ixnevan.apidefinitions.chat.infrastructure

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
 * Builds service implementations that share one base URL, one HTTP client builder and every
 * authorization added through addAuthorization.
 */
class ApiClient(
    private var baseUrl: String = defaultBasePath,
    private val okHttpClientBuilder: OkHttpClient.Builder? = null,
    private val serializerBuilder: Moshi.Builder = Serializer.moshiBuilder,
    private val callFactory: Call.Factory? = null,
    private val callAdapterFactories: List<CallAdapter.Factory> = emptyList(),
    private val converterFactories: List<Converter.Factory> = listOf(
        ScalarsConverterFactory.create(),
        MoshiConverterFactory.create(serializerBuilder.build())
    )
) {
    companion object {
        @JvmStatic
        val baseUrlKey: String = "com.ixnevan.apidefinitions.chat.baseUrl"

        @JvmStatic
        val defaultBasePath: String by lazy {
            // A system property named by baseUrlKey overrides the built-in default; it is read
            // once, on first access.
            System.getProperties().getProperty(baseUrlKey, "https://chat-service.example/api/chat/v1")
        }
    }

    private val apiAuthorizations: MutableMap<String, Interceptor> = mutableMapOf()
    /**
     * Lazy, so baseUrl is read only after init has added the trailing slash.
     */
    private val retrofitBuilder: Retrofit.Builder by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .apply { callAdapterFactories.forEach { addCallAdapterFactory(it) } }
            .apply { converterFactories.forEach { addConverterFactory(it) } }
    }

    private val clientBuilder: OkHttpClient.Builder by lazy {
        // A builder passed in is used as is and does not get the logging interceptor below.
        okHttpClientBuilder ?: defaultClientBuilder
    }

    private val defaultClientBuilder: OkHttpClient.Builder by lazy {
        val client = OkHttpClient().newBuilder()
        // Forwards HTTP log messages to the configured logger, if any
        val logger = HttpLoggingInterceptor { message -> this@ApiClient.logger?.invoke(message) }
        // logger is looked up for each message, so a setLogger call after construction still takes
        // effect, and messages are dropped while it is null.
        logger.level = HttpLoggingInterceptor.Level.BODY
        client.interceptors().add(logger)
        return@lazy client
    }

    var logger: ((String) -> Unit)? = null

    init {
        normalizeBaseUrl()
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
     * Adds an authorization to be used by the client
     * @param authName Authentication name
     * @param authorization Authorization request factory
     * @return ApiClient
     */
    fun addAuthorization(authName: String, authorization: Interceptor): ApiClient {
        // Names must be unique; a repeated name throws instead of adding a second interceptor.
        if (authName in apiAuthorizations) {
            throw RuntimeException("auth name $authName already in api authorizations")
        } else {
            apiAuthorizations[authName] = authorization
            // This goes onto the shared client builder, so it only reaches services built without
            // an explicit callFactory.
            clientBuilder.interceptors().add(authorization)
        }
        return this
    }

    /**
     * Create an implementation of the API endpoints defined by the [serviceClass] interface.
     *
     * @param serviceClass a service interface class
     * @return an implementation of the [serviceClass] interface
     */
    fun <S : Any> createService(serviceClass: Class<S>): S {
        // An explicit callFactory takes precedence; otherwise each call wraps clientBuilder in a
        // new factory.
        val retrofit = (callFactory?.run {
            retrofitBuilder.callFactory(this)
        } ?: retrofitBuilder.callFactory(clientBuilder.build())).build()
        return retrofit.create(serviceClass)
    }

    private fun normalizeBaseUrl() {
        // Endpoint paths are resolved relative to the base, which drops a last segment with no
        // trailing slash; ".../v1" becomes ".../v1/".
        if (!baseUrl.endsWith("/")) baseUrl = "$baseUrl/"
    }

    /**
     * Set the logger that receives the HTTP log messages.
     *
     * @param logger the function to be invoked with each log message
     * @return a [ApiClient]
     */
    fun setLogger(logger: (String) -> Unit): ApiClient {
        this.logger = logger
        return this
    }
}
