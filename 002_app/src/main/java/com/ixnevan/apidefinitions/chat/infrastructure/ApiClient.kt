package com.ixnevan.apidefinitions.chat.infrastructure

import lib.CallFactory
import app.core.CompletableFutureAdapterFactory
import app.core.ConverterFactory
import app.core.HttpClientBuilder
import lib.HttpLoggingLevel
import app.core.JsonAdapterRegistry
import lib.JsonConverterFactory
import lib.JsonMapper
import lib.LoggingInterceptor
import lib.OkHttpFactory
import app.core.RequestFactory
import lib.RetrofitBuilder
import lib.ScalarConverterFactory

/**
 * Builds service implementations that share one base URL, one HTTP client builder and every
 * authorization added through addAuthorization.
 */
class ApiClient(
    private var baseUrl: String = defaultBasePath,
    private val okHttpClientBuilder: HttpClientBuilder? = null,
    private val serializerBuilder: JsonAdapterRegistry = Serializer.moshiBuilder,
    private val callFactory: CallFactory? = null,
    private val callAdapterFactories: List<CompletableFutureAdapterFactory> = emptyList(),
    private val converterFactories: List<ConverterFactory> = listOf(
        ScalarConverterFactory((2).toByte()),
        JsonConverterFactory(JsonMapper(serializerBuilder))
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

    private val apiAuthorizations: MutableMap<String, RequestFactory> = mutableMapOf()
    /**
     * Lazy, so baseUrl is read only after init has added the trailing slash.
     */
    private val retrofitBuilder: RetrofitBuilder by lazy {
        RetrofitBuilder()
            .baseUrl(baseUrl)
            .apply { callAdapterFactories.forEach { addCallAdapterFactory(it) } }
            .apply { converterFactories.forEach { addConverterFactory(it) } }
    }

    private val clientBuilder: HttpClientBuilder by lazy {
        // A builder passed in is used as is and does not get the logging interceptor below.
        okHttpClientBuilder ?: defaultClientBuilder
    }

    private val defaultClientBuilder: HttpClientBuilder by lazy {
        val client = OkHttpFactory().build()
        // Forwards HTTP log messages to the configured logger, if any
        val logger = LoggingInterceptor { message -> this@ApiClient.logger?.invoke(message) }
        // logger is looked up for each message, so a setLogger call after construction still takes
        // effect, and messages are dropped while it is null.
        logger.level = HttpLoggingLevel.BODY
        client.interceptors.add(logger)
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
    fun addAuthorization(authName: String, authorization: RequestFactory): ApiClient {
        // Names must be unique; a repeated name throws instead of adding a second interceptor.
        if (authName in apiAuthorizations) {
            throw RuntimeException("auth name $authName already in api authorizations")
        } else {
            apiAuthorizations[authName] = authorization
            // This goes onto the shared client builder, so it only reaches services built without
            // an explicit callFactory.
            clientBuilder.interceptors.add(authorization)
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
        } ?: retrofitBuilder.callFactory(OkHttpFactory(clientBuilder))).build()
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
