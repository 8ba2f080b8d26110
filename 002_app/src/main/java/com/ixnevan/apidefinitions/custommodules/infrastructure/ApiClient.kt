package com.ixnevan.apidefinitions.custommodules.infrastructure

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
 * Provides a method to create rest services.
 *
 * @property baseUrl API's base URL.
 * @property okHttpClientBuilder The OkHttP client builder.
 * @property serializerBuilder The Moshi serializer builder.
 * @property callFactory Override the [Call.Factory] factory.
 * @property callAdapterFactories The call adapter factories.
 * @property converterFactories The converter factories.
 */
class ApiClient(
    private var baseUrl: String = defaultBasePath,
    private val okHttpClientBuilder: OkHttpClient.Builder? = null,
    private val serializerBuilder: Moshi.Builder = Serializer.moshiBuilder,
    private val callFactory: Call.Factory? = null,
    private val callAdapterFactories: List<CallAdapter.Factory> = listOf(),
    private val converterFactories: List<Converter.Factory> = listOf(ScalarsConverterFactory.create(), MoshiConverterFactory.create(serializerBuilder.build()))
) {
    /**
     * The logger
     */
    var logger: ((message: String) -> Unit)? = null

    /**
     * The registered authorizations by name.
     */
    private val apiAuthorizations = mutableMapOf<String, Interceptor>()

    /**
     * The Retrofit builder.
     */
    private val retrofitBuilder: Retrofit.Builder by lazy {
        // This is lazy because the property is declared before init. An eager build would capture
        // baseUrl before normalizeBaseUrl adds the trailing slash.
        createRetrofitBuilder(this)
    }

    init {
        normalizeBaseUrl()
    }

    /**
     * Connect an authorization.
     *
     * @param authName The authorization name.
     * @param authorization The provided authorization.
     * @return The current API client.
     */
    fun addAuthorization(authName: String, authorization: Interceptor): ApiClient {
        // Duplicate names are rejected before anything is registered, so a failed call leaves the
        // client unchanged.
        if (apiAuthorizations.containsKey(authName)) {
            throw RuntimeException("auth name $authName already in api authorizations")
        }
        apiAuthorizations[authName] = authorization
        // This resolves clientBuilder. When a builder was passed in, that same object gets the
        // interceptor.
        this.clientBuilder.interceptors().add(authorization)
        return this
    }

    /**
     * The OkHttpClient builder.
     */
    private val clientBuilder: OkHttpClient.Builder by lazy {
        // This is only resolved on first use, so the default logging builder is never created when
        // the caller supplies one.
        resolveClientBuilder(this)
    }

    /**
     * The default httpclient builder.
     */
    private val defaultClientBuilder: OkHttpClient.Builder by lazy {
        createDefaultClientBuilder(this)
    }

    /**
     * Create a service from the interface.
     *
     * @param serviceClass The service class.
     * @return The new `serviceClass` instance.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        // An explicit callFactory overrides the client builder entirely. Interceptors added
        // through addAuthorization then go unused by this service.
        val usedClient = this.callFactory ?: this.clientBuilder.build()
        // The builder is shared across calls. Each call overwrites its callFactory before
        // building.
        val retrofit = this.retrofitBuilder.apply { callFactory(usedClient) }.build()
        return retrofit.create(serviceClass)
    }

    /**
     * Set the logger.
     *
     * @param logger The logger method.
     * @return The ApiClient.
     */
    fun setLogger_2(logger: (message: String) -> Unit): ApiClient {
        this.logger = logger
        return this
    }

    /**
     * Runs [callback] on the first element if it is a [U].
     *
     * @param callback The function to run on the element.
     */
    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
        val iterator = iterator()
        if (iterator.hasNext()) {
            val element = iterator.next()
            if (element is U) {
                callback(element)
            }
        }
    }

    /**
     * Normalize the base URL.
     */
    private fun normalizeBaseUrl() {
        // For example, ".../custommodules/v1" becomes ".../custommodules/v1/", so relative paths
        // land under v1 instead of replacing it.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/"
        }
    }

    companion object {
        /**
         * The base URL.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            // A system property under baseUrlKey overrides the default. It is read once, on first
            // access.
            System.getProperties().getProperty(
                baseUrlKey,
                "https://api.example/api/custommodules/v1"
            )
        }

        /**
         * The system property key of the base URL.
         */
        @JvmStatic
        val baseUrlKey = "com.ixnevan.apidefinitions.custommodules.baseUrl"

        /**
         * Create a Retrofit builder.
         *
         * @return Retrofit builder
         */
        private fun createRetrofitBuilder(client: ApiClient): Retrofit.Builder {
            // Call adapters and converters are registered in the order of the constructor lists.
            val builder = Retrofit.Builder()
                .baseUrl(client.baseUrl)

            client.callAdapterFactories.forEach {
                builder.addCallAdapterFactory(it)
            }

            client.converterFactories.forEach {
                builder.addConverterFactory(it)
            }
            return builder
        }

        /**
         * Resolve the OkHttp client builder.
         *
         * @return The builder.
         */
        private fun resolveClientBuilder(client: ApiClient): OkHttpClient.Builder {
            // A caller-supplied builder wins, and the default is built only in the fallback.
            return client.okHttpClientBuilder ?: client.defaultClientBuilder
        }

        /**
         * Create a default builder
         *
         * @return Default builder.
         */
        private fun createDefaultClientBuilder(client: ApiClient): OkHttpClient.Builder {
            val okBuilder = OkHttpClient().newBuilder()

            // The logger is looked up per message, so one set after creation still applies. With
            // no logger, messages are dropped.
            val logging = HttpLoggingInterceptor { message -> logMessage(client, message) }
            // BODY logs full request and response bodies.
            logging.level = HttpLoggingInterceptor.Level.BODY
            okBuilder.interceptors().add(logging)
            return okBuilder
        }

        /**
         * Log message
         *
         * @param message The message.
         */
        private fun logMessage(client: ApiClient, message: String) {
            client.logger?.invoke(message)
        }
    }
}
