package com.ixnevan.apidefinitions.manageddevices.infrastructure

import app.core.BasicConverterFactory
import app.core.CompletableFutureAdapterFactory
import app.core.ConverterFactory
import app.core.ErrorThrower2
import app.core.HttpCallFactory
import app.core.HttpClient
import app.core.HttpClientBuilder
import app.core.JsonAdapterRegistry
import app.core.JsonConverterFactory
import app.core.JsonMapper
import app.core.LogLevel
import app.core.LoggingInterceptor
import app.core.PathUtils
import app.core.RequestFactory
import app.core.ServiceBuilder

/**
 * Builds API services against one base URL; authorizations become interceptors on the shared
 * client builder.
 */
class ApiClient(
    baseUrl: String = defaultBasePath,
    private val okHttpClientBuilder: HttpClientBuilder? = null,
    private val serializerBuilder: JsonAdapterRegistry = Serializer.moshiBuilder,
    private val callFactory: HttpCallFactory? = null,
    private val callAdapterFactories: kotlin.collections.List<CompletableFutureAdapterFactory> = emptyList(),
    private val converterFactories: kotlin.collections.List<ConverterFactory> =
        listOf(
            BasicConverterFactory(2),
            JsonConverterFactory(JsonMapper(serializerBuilder)),
        ),
) {
    private var baseUrl: String = baseUrl
    var logger: ((String) -> Unit)? = null
    private val apiAuthorizations = mutableMapOf<String, RequestFactory>()
    private val retrofitBuilder: ServiceBuilder by lazy {
        createRetrofitBuilder(this)
    }
    private val clientBuilder: HttpClientBuilder by lazy {
        createClientBuilder(this)
    }
    private val defaultClientBuilder: HttpClientBuilder by lazy {
        createDefaultClientBuilder(this)
    }

    /**
     * Runs before any lazy builder reads baseUrl, so services always see a trailing slash, e.g.
     * ".../v2" becomes ".../v2/".
     */
    init {
        normalizeBaseUrl()
    }

    private fun normalizeBaseUrl() {
        val isEndsWithSlash = PathUtils.endsWith(false, baseUrl, "/")
        if (!isEndsWithSlash) {
            baseUrl += "/"
        }
    }

    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
        val first = this.iterator()
        if (first.hasNext()) {
            (first.next() as? U)?.callback()
        }
    }

    fun setLogger(logger: (String) -> Unit): ApiClient {
        this.logger = logger
        return this
    }

    fun addAuthorization(
        authName: String,
        authorization: RequestFactory,
    ): ApiClient? {
        // Each auth name may be registered once; a repeat leaves the map and interceptors
        // unchanged.
        if (authName in apiAuthorizations) {
            ErrorThrower2.throwRuntime("auth name $authName already in api authorizations")
            return null
        }
        apiAuthorizations[authName] = authorization

        // Reaches HttpClient instances built from this builder in createService.
        clientBuilder.interceptors.add(authorization)

        return this
    }

    fun <S> createService(serviceClass: Class<S>): S {
        // A supplied callFactory is used as-is, so authorizations and logging added to the builder
        // never reach it.
        val callFactory =
            callFactory
                ?: clientBuilder
                    .let { clientBuilder ->
                        HttpClient(clientBuilder)
                    }
        // The service builder is shared; each call overwrites its callFactory before building.
        return retrofitBuilder.let { retrofitBuilder ->
            retrofitBuilder.callFactory = callFactory
            retrofitBuilder
        }.build().create(serviceClass)
    }

    companion object {
        @JvmStatic
        val baseUrlKey: String = "com.ixnevan.apidefinitions.manageddevices.baseUrl"

        @JvmStatic
        val defaultBasePath: String by lazy {
            readDefaultBasePath()
        }

        private fun readDefaultBasePath(): String =
            System.getProperties().getProperty(
                baseUrlKey,
                "https://devices.example/api/manageddevices/v2",
            )

        /**
         * The logger is looked up per message, so setLogger still takes effect after this builder
         * exists.
         */
        private fun createDefaultClientBuilder(client: ApiClient): HttpClientBuilder {
            val okHttpClientBuilder: HttpClientBuilder = HttpClient().newBuilder()

            // Forwards every logged line to the client's logger, if one is set.
            okHttpClientBuilder.interceptors.add(
                LoggingInterceptor { message ->
                    client.logger?.invoke(message)
                }.apply { level = LogLevel.BODY },
            )
            return okHttpClientBuilder
        }

        private fun createRetrofitBuilder(client: ApiClient): ServiceBuilder {
            val retrofitBuilder = ServiceBuilder()
            retrofitBuilder.baseUrl(client.baseUrl)

            client.callAdapterFactories.forEach { retrofitBuilder.addCallAdapterFactory(it) }
            client.converterFactories.forEach { retrofitBuilder.addConverterFactory(it) }

            return retrofitBuilder
        }

        /**
         * A supplied builder wins, and the default one is then never created.
         */
        private fun createClientBuilder(client: ApiClient): HttpClientBuilder = client.okHttpClientBuilder ?: client.defaultClientBuilder
    }
}
