/*
 * Builds Retrofit service implementations for the support session API. Retrofit settings live in a
 * lazy builder fed by the base URL and the adapter and converter factories. The HTTP client comes
 * from a supplied OkHttp builder, or from a default one that logs full bodies through logger. Add
 * authorizations before createService, because each call builds a client from the builder's
 * current state. A supplied callFactory bypasses that client entirely.
 */
package com.ixnevan.apidefinitions.supportsessions.infrastructure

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

class ApiClient(
  private var baseUrl: String = defaultBasePath,
  private val okHttpClientBuilder: OkHttpClient.Builder? = null,
  private val serializerBuilder: Moshi.Builder = Serializer.moshiBuilder,
  private val callFactory: Call.Factory? = null,
  private val callAdapterFactories: List<CallAdapter.Factory> = listOf(),
  private val converterFactories: List<Converter.Factory> = listOf(ScalarsConverterFactory.create(), MoshiConverterFactory.create(serializerBuilder.build()))
) {
  /**
   * Keyed by name so each authorization can be registered only once.
   */
  private val apiAuthorizations = mutableMapOf<String, Interceptor>()
  private val retrofitBuilder: Retrofit.Builder by lazy {
    val retrofitBuilder = Retrofit.Builder()
    retrofitBuilder.baseUrl(baseUrl)

    callAdapterFactories.let {
      it.forEach { retrofitBuilder.addCallAdapterFactory(it) }
    }

    // The scalars converter comes first by default, so String and primitive bodies go as plain
    // text and everything else goes through Moshi.
    converterFactories.let {
      it.forEach { retrofitBuilder.addConverterFactory(it) }
    }

    retrofitBuilder
  }
  private val clientBuilder: OkHttpClient.Builder by lazy {
    okHttpClientBuilder ?: defaultClientBuilder
  }
  private val defaultClientBuilder: OkHttpClient.Builder by lazy {
    val builder = OkHttpClient().newBuilder()
    // Reads logger per message, so setLogger still takes effect later; with none set, output is
    // dropped.
    val logging = HttpLoggingInterceptor {
      logger?.invoke(it)
    }
    logging.level = HttpLoggingInterceptor.Level.BODY
    builder.interceptors().add(logging)
    builder
  }
  var logger: ((String) -> kotlin.Unit)? = null

  init {
    normalizeBaseUrl()
  }

  fun addAuthorization(authName: String, authorization: Interceptor): ApiClient {
    return if (apiAuthorizations.containsKey(authName)) {
      throw RuntimeException("auth name $authName already in api authorizations")
    } else {
      apiAuthorizations[authName] = authorization
      // Mutates the shared builder, which may be the caller's own; services created earlier keep
      // their old client.
      clientBuilder.interceptors().add(authorization)
      this
    }
  }

  fun <S> createService(serviceClass: Class<S>): S {
    val usedCallFactory = callFactory?:clientBuilder.build()
    return retrofitBuilder.callFactory(usedCallFactory).build().create(serviceClass)
  }

  fun setLogger(logger: (String) -> kotlin.Unit): ApiClient {
    this.logger = logger
    return this
  }

  private fun normalizeBaseUrl() {
    // Retrofit requires a trailing slash: "…/v1" becomes "…/v1/" so relative paths resolve under
    // it.
    if (!baseUrl.endsWith("/")) {
      baseUrl = baseUrl + "/"
    }
  }

  // Runs the callback on the first element that is of type U
  private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
    for (element in this) {
      if (element is U) {
        callback.invoke(element)
        break
      }
    }
  }

  companion object {
    @JvmStatic
    val baseUrlKey: String = "com.ixnevan.apidefinitions.supportsessions.baseUrl"

    @JvmStatic
    val defaultBasePath: String by lazy {
      // A system property under baseUrlKey overrides the built-in default; it is read once, on
      // first use.
      System.getProperties().getProperty(baseUrlKey, "https://internal-api.example/api/supportsessions/v1")
    }
  }
}
