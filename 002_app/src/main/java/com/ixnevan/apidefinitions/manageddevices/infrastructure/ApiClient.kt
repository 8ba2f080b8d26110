/*
 * Builds Retrofit service implementations for the managed-devices API on top of OkHttp. The base
 * URL gets a trailing slash at construction, and the Retrofit and OkHttp builders are created
 * lazily and then reused. Call addAuthorization and setLogger before createService, which builds a
 * fresh OkHttpClient from the current builder unless a call factory was given.
 */
package com.ixnevan.apidefinitions.manageddevices.infrastructure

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
    private val converterFactories: kotlin.collections.List<Converter.Factory> =
        listOf(
            ScalarsConverterFactory.create(),
            MoshiConverterFactory.create(serializerBuilder.build()),
        ),
) {
    private var baseUrl: String = baseUrl
    /**
     * Read on every log line by the default client's interceptor, so setting it after services
     * exist still takes effect.
     */
    var logger: ((String) -> Unit)? = null
    /**
     * Holds names only so that a second interceptor under the same name can be rejected.
     */
    private val apiAuthorizations = mutableMapOf<String, Interceptor>()
    private val retrofitBuilder: Retrofit.Builder by lazy {
        createRetrofitBuilder(this)
    }
    /**
     * This is either the caller's builder or the default one, and later interceptors mutate
     * whichever it is, including a builder the caller passed in.
     */
    private val clientBuilder: OkHttpClient.Builder by lazy {
        createClientBuilder(this)
    }
    private val defaultClientBuilder: OkHttpClient.Builder by lazy {
        createDefaultClientBuilder(this)
    }

    init {
        normalizeBaseUrl()
    }

    /**
     * Retrofit rejects a base URL whose path lacks a trailing slash, so "api/v2" becomes
     * "api/v2/".
     */
    private fun normalizeBaseUrl() {
        val isEndsWithSlash = baseUrl.endsWith("/")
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
        authorization: Interceptor,
    ): ApiClient? {
        if (authName in apiAuthorizations) {
            throw RuntimeException("auth name $authName already in api authorizations")
            return null
        }
        apiAuthorizations[authName] = authorization

        // Reaches OkHttpClient instances built from this builder in createService.
        clientBuilder.interceptors().add(authorization)

        return this
    }

    /**
     * A given callFactory is used as is, so interceptors from addAuthorization reach only clients
     * built here, and each call without one builds a new OkHttpClient. The shared Retrofit builder
     * takes this call factory just before build.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        val callFactory =
            callFactory
                ?: clientBuilder
                    .let { clientBuilder ->
                        clientBuilder.build()
                    }
        return retrofitBuilder.let { retrofitBuilder ->
            retrofitBuilder.callFactory(callFactory)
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

        private fun createDefaultClientBuilder(client: ApiClient): OkHttpClient.Builder {
            // Only this default builder gets the logging interceptor, and a builder passed by the
            // caller is used without it.
            val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient().newBuilder()

            // Forwards every logged line to the client's logger, if one is set.
            okHttpClientBuilder.interceptors().add(
                HttpLoggingInterceptor { message ->
                    client.logger?.invoke(message)
                }.apply { level = HttpLoggingInterceptor.Level.BODY },
            )
            return okHttpClientBuilder
        }

        private fun createRetrofitBuilder(client: ApiClient): Retrofit.Builder {
            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.baseUrl(client.baseUrl)

            client.callAdapterFactories.forEach { retrofitBuilder.addCallAdapterFactory(it) }
            // Converters are tried in list order, so with the defaults Scalars handles String and
            // primitive bodies before Moshi.
            client.converterFactories.forEach { retrofitBuilder.addConverterFactory(it) }

            return retrofitBuilder
        }

        private fun createClientBuilder(client: ApiClient): OkHttpClient.Builder = client.okHttpClientBuilder ?: client.defaultClientBuilder
    }
}
