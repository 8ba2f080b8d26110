package com.ixnevan.apidefinitions.policies.infrastructure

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
 * An instance of this class can be used to create a service object.
 *
 * @property baseUrl The URL of the remote server.
 * @property okHttpClientBuilder The builder for OkHttp client. Leave untouched if unsure.
 * @property serializerBuilder The builder for Moshi serializer.
 * @property callFactory Factory for [Call] instances.
 */
class ApiClient(
    private var baseUrl: String = defaultBasePath,
    okHttpClientBuilder: OkHttpClient.Builder? = null,
    serializerBuilder: Moshi.Builder = Serializer.moshiBuilder,
    callFactory: Call.Factory? = null,
    callAdapterFactories: List<CallAdapter.Factory> = listOf<CallAdapter.Factory>(),
    converterFactories: List<Converter.Factory> = listOf<Converter.Factory>(
        ScalarsConverterFactory.create(),
        MoshiConverterFactory.create(
            serializerBuilder.build()
        )
    )
) {
    /**
     * Keyed by auth name only to reject duplicates. The interceptors themselves live on
     * clientBuilder.
     */
    private val apiAuthorizations = mutableMapOf<String, Interceptor>()

    var logger: ((String) -> Unit)? = null

    /**
     * Lazy, so baseUrl is read only after init has normalized it.
     */
    private val retrofitBuilder: Retrofit.Builder by lazy { createRetrofitBuilder(this) }
    /**
     * Resolves to the caller's okHttpClientBuilder when one was given, so addAuthorization then
     * mutates that builder.
     */
    private val clientBuilder: OkHttpClient.Builder by lazy { createClientBuilder(this) }
    private val defaultClientBuilder: OkHttpClient.Builder by lazy { createDefaultClientBuilder(this) }
    private val okHttpClientBuilder: OkHttpClient.Builder?
    private val serializerBuilder: Moshi.Builder
    private val callFactory: Call.Factory?
    private val callAdapterFactories: List<CallAdapter.Factory>
    private val converterFactories: List<Converter.Factory>

    /**
     * normalizeBaseUrl must run before retrofitBuilder is first touched.
     */
    init {
        this.okHttpClientBuilder = okHttpClientBuilder;
        this.serializerBuilder = serializerBuilder;
        this.callFactory = callFactory;
        this.callAdapterFactories = callAdapterFactories;
        this.converterFactories = converterFactories;
        normalizeBaseUrl();
    }

    /**
     * Adds an authorization to be used by the client
     * @param authName Authentication name to be added
     *
     * @param authorization Authorization interceptor
     *
     * @return This client
     */
    fun addAuthorization(authName: String, authorization: Interceptor): ApiClient {
        // Adding the same name twice throws. Interceptors run in the order they were added.
        if (authName in apiAuthorizations) {
            throw RuntimeException("auth name $authName already in api authorizations")
        }
        apiAuthorizations[authName] = authorization
        // Affects only services created after this call, because createService builds a fresh
        // client from clientBuilder each time.
        clientBuilder.addInterceptor(authorization);
        return this
    }

    /**
     * Creates a service.
     *
     * @param <S> The service type.
     * @param serviceClass The service class.
     * @return A service instance.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        // When a callFactory was supplied, clientBuilder is never built, so interceptors from
        // addAuthorization and the default logging do not reach requests.
        retrofitBuilder.callFactory(callFactory ?: clientBuilder.build());
        return retrofitBuilder.build().create(serviceClass);
    }

    private fun normalizeBaseUrl() {
        // Retrofit rejects a base URL without a trailing slash. ".../v0" becomes ".../v0/".
        if (!baseUrl.endsWith("/")) baseUrl += "/";
    }

    // Runs the callback on the first element that is of type U.
    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
        // Stops after the first match. If no element is of type U, callback never runs.
        for (element in this) {
            if (element is U) {
                callback.invoke(element)
                break
            }
        }
    }

    /**
     * Sets the logger for request/response data.
     *
     * @param logger The logger.
     * @return This client
     */
    fun setLogger(logger: (String) -> Unit): ApiClient {
        // Takes effect even for clients already built, because the logging interceptor looks the
        // logger up on every message.
        this.logger = logger
        return this
    }

    companion object {
        @JvmStatic
        val baseUrlKey: String = "com.ixnevan.apidefinitions.policies.baseUrl";

        @JvmStatic
        val defaultBasePath: String by lazy { readDefaultBasePath() }

        private fun invokeLogger(client: ApiClient, s: String) {
            // Messages are dropped while logger is null.
            client.logger?.let { it(s) }
        }

        private fun createRetrofitBuilder(client: ApiClient): Retrofit.Builder {
            val builder = Retrofit.Builder();
            builder.baseUrl(client.baseUrl);

            // Retrofit consults factories in list order, and the first that handles a type wins.
            for (callAdapterFactory in client.callAdapterFactories) {
                builder.addCallAdapterFactory(callAdapterFactory)
            }

            // With the default list, ScalarsConverterFactory comes first, so String and primitive
            // bodies go as plain text and everything else goes through Moshi.
            for (converterFactory in client.converterFactories) {
                builder.addConverterFactory(converterFactory)
            }

            return builder;
        }

        private fun createClientBuilder(client: ApiClient): OkHttpClient.Builder =
            client.okHttpClientBuilder ?: client.defaultClientBuilder

        private fun readDefaultBasePath(): String =
            System.getProperties().getProperty(baseUrlKey, "https://policies.example/api/policies/v0")

        private fun createDefaultClientBuilder(client: ApiClient): OkHttpClient.Builder =
            with(OkHttpClient().newBuilder())
            {
                addInterceptor(HttpLoggingInterceptor { message -> invokeLogger(client, message) }.apply {
                    // BODY logs headers and full bodies of every request and response through
                    // invokeLogger.
                    level = HttpLoggingInterceptor.Level.BODY
                });
                this
            }


    }
}
