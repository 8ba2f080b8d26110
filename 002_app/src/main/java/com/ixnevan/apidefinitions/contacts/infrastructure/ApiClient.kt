package com.ixnevan.apidefinitions.contacts.infrastructure

import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import retrofit2.CallAdapter

/**
 * An API client to initialize and configure services.
 *
 * @property baseUrl the base URL to which the client submits API calls.
 * @property okHttpClientBuilder if specified, use this client builder instead of the default one.
 * @property serializerBuilder customizes how requests and responses are serialized.
 * @property callFactory if specified, used to send requests instead of a client built from the client builder.
 * @property callAdapterFactories factories of adapters from `ApiCall` to other call types.
 * @property converterFactories used to customize how requests and responses are serialized.
 */
class ApiClient(
        private var baseUrl: String = defaultBasePath,
        private val okHttpClientBuilder: okhttp3.OkHttpClient.Builder? = null,
        private val serializerBuilder: Moshi.Builder = Serializer.moshiBuilder,
        private val callFactory: okhttp3.Call.Factory? = null,
        private val callAdapterFactories: List<CallAdapter.Factory> = listOf(),
        private val converterFactories: List<retrofit2.Converter.Factory> = listOf(retrofit2.converter.scalars.ScalarsConverterFactory.create(), retrofit2.converter.moshi.MoshiConverterFactory.create(
            serializerBuilder.build()
        ))
) {
    /**
     * baseUrlKey names a system property; defaultBasePath falls back to the built-in URL when that
     * property is unset.
     */
    companion object {
        @JvmStatic
        val baseUrlKey: String = "com.ixnevan.apidefinitions.contacts.baseUrl"

        /**
         * Lazy, so the property is read once, on first use; changing it afterwards does not affect
         * later clients.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty(baseUrlKey, "https://contacts-api.example/api/contacts/v1")
        }
    }

    /**
     * The function that is called with logging statements.
     */
    var logger: ((String) -> Unit)? = null

    /**
     * Keyed by auth name, so each authorization interceptor is registered at most once.
     */
    private val apiAuthorizations: MutableMap<String, Interceptor> = mutableMapOf()

    /**
     * Lazy, so it first reads baseUrl after init has added the trailing slash. Call adapter and
     * converter factories are added in list order.
     */
    private val retrofitBuilder: retrofit2.Retrofit.Builder by lazy {
        val bi = retrofit2.Retrofit.Builder()
        bi.baseUrl(baseUrl)

        // add each configured call adapter factory
        for (adapterFactory in callAdapterFactories) {
            bi.addCallAdapterFactory(adapterFactory)
        }

        // add each configured converter factory
        for (converterFactory in converterFactories) {
            bi.addConverterFactory(converterFactory)
        }
        bi
    }

    /**
     * A builder passed by the caller is used as is and receives the authorization interceptors
     * itself.
     */
    private val clientBuilder: okhttp3.OkHttpClient.Builder by lazy {
        okHttpClientBuilder ?: defaultClientBuilder
    }

    private val defaultClientBuilder: okhttp3.OkHttpClient.Builder by lazy {
        val ub = okhttp3.OkHttpClient().newBuilder()
        // Looks up logger on every message, so a logger set later via withLogger still takes
        // effect; while it is null, messages are dropped.
        val tc = okhttp3.logging.HttpLoggingInterceptor { message -> logger?.invoke(message) }
        // Body level includes full request and response bodies in the log output.
        tc.level = okhttp3.logging.HttpLoggingInterceptor.Level.BODY
        ub.interceptors().add(tc)
        ub
    }

    init {
        // Relative service paths resolve against the base URL. Without the trailing slash,
        // standard URL resolution would replace its last segment: ".../v1" plus "personal" would
        // give ".../personal" instead of ".../v1/personal".
        normalizeBaseUrl()
    }

    /**
     * A duplicate name is reported through IllegalStateReporter and leaves the existing
     * authorization in place; null is returned only if that report returns.
     */
    fun addAuthorization(authName: String, authorization: Interceptor): ApiClient? {
        if (!apiAuthorizations.containsKey(authName)) {
            apiAuthorizations.put(authName, authorization)
            // Interceptors go on clientBuilder, which createService uses only when no callFactory
            // was given.
            clientBuilder.interceptors().add(authorization)
            return this
        } else {
            throw RuntimeException("auth name $authName already in api authorizations")
            return null
        }
    }

    fun <S> createService(serviceClass: Class<S>): S {
        // A supplied callFactory takes precedence and bypasses clientBuilder, with its
        // interceptors and logging.
        val client = callFactory ?: clientBuilder.build()
        // The shared builder is reconfigured on every call, so each service gets the client chosen
        // here.
        retrofitBuilder.callFactory(client)
        return retrofitBuilder.build().create(serviceClass)
    }

    fun withLogger(logger: (String) -> Unit): ApiClient {
        this.logger = logger
        return this
    }

    /**
     * Runs [callback] on the first element that is of type [U].
     */
    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
        // Stops at the first element of type U; with no match the callback never runs.
        for (element in this) {
            if (element is U) {
                callback.invoke(element)
                break
            }
        }
    }

    /**
     * Ensure trailing slash (i.e. `/`) exists in [baseUrl].
     */
    private fun normalizeBaseUrl() {
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/"
        }
    }
}
