package com.ixnevan.apidefinitions.wakeonlan.infrastructure

import app.core.CallFactory
import app.core.CompletableFutureAdapterFactory
import app.core.ConverterFactory
import app.core.HttpClient
import app.core.HttpClientBuilder
import app.core.JsonAdapterRegistry
import app.core.JsonConverterFactory
import app.core.LogLevel
import app.core.LoggingInterceptor
import app.core.RequestFactory
import app.core.RetrofitBuilder
import app.core.ScalarConverterFactory
import app.core.Wrapper2

/**
 * The base URL gets a trailing slash in init, so relative paths like "wakeupdevice" are appended
 * instead of replacing the last path segment.
 */
class ApiClient(
    private var baseUrl: String = ApiClient.defaultBasePath,
    private val okHttpClientBuilder: HttpClientBuilder? = null,
    private val serializerBuilder: JsonAdapterRegistry = Serializer.moshiBuilder,
    private val callFactory: CallFactory? = null,
    callAdapterFactories: List<CompletableFutureAdapterFactory> = emptyList(),
    converterFactories: List<ConverterFactory> = listOf(ScalarConverterFactory(), JsonConverterFactory(Wrapper2(serializerBuilder)))
) {

    var logger: ((String) -> Unit)? = null

    private val callAdapterFactories: List<CompletableFutureAdapterFactory>
    private val converterFactories: List<ConverterFactory>

    init {
        this.callAdapterFactories = callAdapterFactories
        this.converterFactories = converterFactories
        normalizeBaseUrl()
    }

    companion object {
        @JvmStatic
        val baseUrlKey = "com.ixnevan.apidefinitions.wakeonlan.baseUrl"

        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once per process from the baseUrlKey system property; later changes to the
            // property are ignored.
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
     * A supplied builder wins; the default one, with body logging, is only built when none is
     * given.
     */
    private val clientBuilder: HttpClientBuilder by lazy {
        this.okHttpClientBuilder ?: defaultClientBuilder
    }
    private val defaultClientBuilder: HttpClientBuilder by lazy {
        HttpClient().build()
            .apply {
                // Forwards logged request/response bodies to the configured logger
                val loggingInterceptor = LoggingInterceptor { message: String -> this@ApiClient.logger?.invoke(message) }
                // BODY level passes full request and response bodies to logger, which is read per
                // message, so setLogger works after construction and a null logger drops output.
                loggingInterceptor.level = LogLevel.BODY
                interceptors.add(loggingInterceptor)
            }
    }
    /**
     * Built once on first use; factories are registered in list order.
     */
    private val retrofitBuilder: RetrofitBuilder by lazy {
        RetrofitBuilder()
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

    /**
     * Invokes callback on the first element of type U only, then stops.
     */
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
        // A supplied callFactory bypasses clientBuilder, so interceptors added by addAuthorization
        // do not reach it.
        val client = this.callFactory ?: HttpClient(clientBuilder)

        return retrofitBuilder
            .apply {
                this.callFactory = client
            }
            .build().create(serviceClass)
    }

    private val apiAuthorizations = mutableMapOf<String, RequestFactory>()

    fun addAuthorization(authName: String, authorization: RequestFactory): ApiClient {
        // A repeated authName throws instead of replacing the earlier authorization.
        if (apiAuthorizations.containsKey(authName)) {
            throw RuntimeException("auth name $authName already in api authorizations")
        }
        apiAuthorizations[authName] = authorization
            // This forces the lazy clientBuilder, creating the default one if none was supplied.
            clientBuilder.interceptors.add(authorization)
        return this
    }

    fun setLogger(logger: (String) -> Unit): ApiClient {
        this.logger = logger
        return this
    }
}
