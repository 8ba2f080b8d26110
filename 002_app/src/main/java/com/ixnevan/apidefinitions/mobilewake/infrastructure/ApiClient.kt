package com.ixnevan.apidefinitions.mobilewake.infrastructure

import com.squareup.moshi.Moshi
import retrofit2.converter.scalars.ScalarsConverterFactory
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The ApiClient, which supplies authentication data for Okhttp and sends the request to the backend
 *
 * @property baseUrl The base URL for api requests
 * @property callAdapterFactories Various call adapter factories to work with OkHttp responses
 * @property converterFactories Various converter factories to serialize and deserialize data
 * @property okHttpClientBuilder The client builder which is used to create the OkHttp client
 */
class ApiClient(private var baseUrl: String = defaultBasePath, private val okHttpClientBuilder: OkHttpClient.Builder? = null, private val serializerBuilder: Moshi.Builder = Serializer.moshiBuilder, private val callFactory: Call.Factory? = null, private val callAdapterFactories: List<CallAdapter.Factory> = emptyList(), private val converterFactories: List<Converter.Factory> = listOf(
    ScalarsConverterFactory.create(), MoshiConverterFactory.create(serializerBuilder.build()))) {

    var logger: ((String) -> Unit)? = null

    companion object {

        @JvmStatic
        val baseUrlKey = "com.ixnevan.apidefinitions.mobilewake.baseUrl"

        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once on first access; the system property, when set, replaces the built-in
            // default.
            System.getProperties().getProperty(baseUrlKey, "https://backend.example/api/mobilewake/v1")
        }
    }

    /**
     * Add authorization to the client
     * @param authName The authorization name
     * @param authorization The authorization
     */
    fun addAuthorization(authName: String, authorization: Interceptor): ApiClient {
        // Each name may be registered once; a repeat throws and keeps the first interceptor.
        if (!apiAuthorizations.containsKey(authName)) {
            apiAuthorizations[authName] = authorization
            // Only clients built by later createService calls include this interceptor.
            clientBuilder.interceptors().add(authorization)
        } else {
            throw RuntimeException("auth name $authName already in api authorizations")
        }
        return this
    }

    /**
     * Create the given service using the baseUrl
     * @param serviceClass The service to create
     * @return The created service as a [S]
     */
    fun <S> createService(serviceClass: Class<S>): S {
        // A supplied callFactory takes precedence, so clientBuilder, its logging and added
        // authorizations are then not used.
        val okHttpClient = callFactory ?: clientBuilder.build()

        val retrofit = retrofitBuilder
            .callFactory(okHttpClient)
            .build()

        return retrofit.create(serviceClass)
    }

    /**
     * Set the function which receives the HTTP log messages
     * @param logger The function which receives the HTTP log messages
     */
    fun setLogger(logger: (String) -> Unit): ApiClient = apply {
        this.logger = logger
    }

    init {
        normalizeBaseUrl()
    }

    // Ensure the baseUrl has a trailing slash
    private fun normalizeBaseUrl() {
        // Retrofit requires the trailing slash; with it, "mobilewakeup" resolves to
        // ".../v1/mobilewakeup" instead of replacing "v1".
        if (!baseUrl.endsWith("/")) baseUrl += "/"
    }

    // Runs the callback on the first element of type U
    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
        for (item in this) {
            if (item is U) {
                callback.invoke(item)
                break
            }
        }
    }

    private val apiAuthorizations: MutableMap<String, Interceptor> = LinkedHashMap()
    /**
     * Lazy, so baseUrl is read only after init has normalized it.
     */
    private val retrofitBuilder: Retrofit.Builder by lazy {
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)

        for (adapterFactory in callAdapterFactories) {
            builder.addCallAdapterFactory(adapterFactory)
        }

        // Converters are tried in list order; the first that accepts a type is used.
        for (converterFactory in converterFactories) {
            builder.addConverterFactory(converterFactory)
        }

        builder
    }

    private val clientBuilder: OkHttpClient.Builder by lazy {
        // A supplied builder is used as is, so authorizations are added to the caller's instance.
        when (okHttpClientBuilder) {
            null -> defaultClientBuilder
            else -> okHttpClientBuilder
        }
    }

    private val defaultClientBuilder: OkHttpClient.Builder by lazy {
        val builder = OkHttpClient().newBuilder()

        // The logger is read per message, so setLogger still works after creation; with no logger,
        // messages are dropped.
        val interceptor = HttpLoggingInterceptor({ message: String ->
            this.logger?.invoke(message)
        })

        interceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.interceptors().add(interceptor)

        builder
    }
}
