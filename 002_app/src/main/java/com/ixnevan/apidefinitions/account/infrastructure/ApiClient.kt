/*
 * Builds Retrofit service proxies for the account API from one shared OkHttp client builder and
 * one shared Retrofit builder. The client builder is the caller's, or a default one that logs full
 * bodies through logger. Authorizations must be added before createService, because each
 * createService builds a new OkHttp client from the interceptors present at that moment. When a
 * callFactory is supplied, it is used instead, and those interceptors never apply.
 */
package com.ixnevan.apidefinitions.account.infrastructure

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
    private var baseUrl: String = defaultBasePath,
    private val okHttpClientBuilder: OkHttpClient.Builder? = null,
    private val serializerBuilder: Moshi.Builder = Serializer.moshiBuilder,
    private val callFactory: Call.Factory? = null,
    private val callAdapterFactories: List<CallAdapter.Factory> = listOf(),
    private val converterFactories: List<Converter.Factory> = listOf(
        ScalarsConverterFactory.create(),
        MoshiConverterFactory.create(serializerBuilder.build())
    ),
) {
    init {
        normalizeBaseUrl()
    }

    private fun normalizeBaseUrl() {
        // Retrofit rejects a base URL whose path lacks a trailing slash, so .../v1 becomes .../v1/
        // here, in init, before any builder reads it.
        if (!baseUrl.endsWith("/")) baseUrl += "/"
    }

    var logger: ((String) -> Unit)? = null
    private val apiAuthorizations: MutableMap<String, Interceptor> = mutableMapOf()

    /**
     * Created on the first createService, so baseUrl and both factory lists are read once, and
     * later services reuse this builder.
     */
    private val retrofitBuilder: Retrofit.Builder by lazy {
        getRetrofitBuilderOf(this)
    }

    /**
     * Resolved once, and a caller-supplied builder is changed in place by addAuthorization.
     */
    private val clientBuilder: OkHttpClient.Builder by lazy {
        getClientBuilderOf(this)
    }

    private val defaultClientBuilder: OkHttpClient.Builder by lazy {
        OkHttpClient().newBuilder().apply {
            // Logs full request and response bodies through the configured logger
            interceptors().add(
                HttpLoggingInterceptor { message -> logger?.invoke(message) }.apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }
            )
        }
    }

    companion object {
        @JvmStatic
        val baseUrlKey = "com.ixnevan.apidefinitions.account.baseUrl"

        @JvmStatic
        val defaultBasePath: String by lazy {
            readDefaultBasePath()
        }

        private fun readDefaultBasePath(): String =
            System.getProperties().getProperty(baseUrlKey, "https://account-service.example/api/account/v1")

        private fun getRetrofitBuilderOf(client: ApiClient): Retrofit.Builder =
            Retrofit.Builder().baseUrl(client.baseUrl)
                .apply {
                    client.callAdapterFactories.forEach {
                        addCallAdapterFactory(it)
                    }
                }
                .apply {
                    client.converterFactories.forEach {
                        addConverterFactory(it)
                    }
                }

        private fun getClientBuilderOf(client: ApiClient): OkHttpClient.Builder =
            client.okHttpClientBuilder ?: client.defaultClientBuilder
    }

    // Invokes the callback on the first element that is a U
    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
        for (element in this) {
            if (element is U) {
                callback.invoke(element)
                break
            }
        }
    }

    fun addAuthorization(
        authName: String,
        authorization: Interceptor,
    ) = also {
        // Each name may be registered only once: a repeat throws before anything is added.
        // Interceptors run in registration order.
        if (!apiAuthorizations.containsKey(authName)) {
            apiAuthorizations[authName] = authorization
            clientBuilder.interceptors().add(authorization)
        } else {
            throw RuntimeException("auth name $authName already in api authorizations")
        }
    }

    fun <S> createService(serviceClass: Class<S>): S {
        // A supplied callFactory bypasses clientBuilder entirely, so added authorizations and
        // logging do not reach its requests.
        val usedCallFactory = callFactory ?: clientBuilder.build()
        // retrofitBuilder is lazy and shared, so each call overwrites the call factory on the same instance.
        return retrofitBuilder
            .callFactory(usedCallFactory)
            .build()
            .create(serviceClass)
    }

    fun setLogger(logger: (String) -> Unit) = also {
        this.logger = logger
    }
}
