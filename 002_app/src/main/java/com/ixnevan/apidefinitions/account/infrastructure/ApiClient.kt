package com.ixnevan.apidefinitions.account.infrastructure

import app.core.ah0
import app.core.bi6
import app.core.dg1
import app.core.qp3
import app.core.rc3
import app.core.tc3
import app.core.tx4
import app.core.ub5
import app.core.vb5
import app.core.wx4
import app.core.xj0
import app.core.xx4
import app.core.zj0

/**
 * The base URL gets a trailing slash at construction, and each authorization name can be
 * registered only once.
 */
class ApiClient(
    private var baseUrl: String = defaultBasePath,
    private val okHttpClientBuilder: ub5? = null,
    private val serializerBuilder: tx4 = Serializer.moshiBuilder,
    private val callFactory: xj0? = null,
    private val callAdapterFactories: List<zj0> = listOf(),
    private val converterFactories: List<dg1> = listOf(
        ah0(2.toByte()),
        xx4(wx4(serializerBuilder))
    ),
) {
    init {
        // This runs before any lazy builder reads baseUrl, so they always see the trailing slash.
        normalizeBaseUrl()
    }

    private fun normalizeBaseUrl() {
        // For example, ".../v1" becomes ".../v1/", and a URL that already ends in "/" stays
        // unchanged.
        if (!baseUrl.endsWith("/")) baseUrl += "/"
    }

    var logger: ((String) -> Unit)? = null
    private val apiAuthorizations: MutableMap<String, qp3> = mutableMapOf()

    private val retrofitBuilder: bi6 by lazy {
        getRetrofitBuilderOf(this)
    }

    private val clientBuilder: ub5 by lazy {
        getClientBuilderOf(this)
    }

    private val defaultClientBuilder: ub5 by lazy {
        vb5().a().apply {
            // Logs full request and response bodies through the configured logger
            c.add(
                tc3 { message -> logger?.invoke(message) }.apply {
                    b = rc3.BODY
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

        private fun getRetrofitBuilderOf(client: ApiClient): bi6 =
            bi6().c(client.baseUrl)
                .apply {
                    client.callAdapterFactories.forEach {
                        a(it)
                    }
                }
                .apply {
                    client.converterFactories.forEach {
                        b(it)
                    }
                }

        private fun getClientBuilderOf(client: ApiClient): ub5 =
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
        authorization: qp3,
    ) = also {
        // A duplicate name throws and leaves both the map and the builder unchanged.
        if (!apiAuthorizations.containsKey(authName)) {
            apiAuthorizations[authName] = authorization
            clientBuilder.c.add(authorization)
        } else {
            throw RuntimeException("auth name $authName already in api authorizations")
        }
    }

    fun <S> createService(serviceClass: Class<S>): S {
        // clientBuilder, and so the authorizations and logging added to it, is used here only when
        // callFactory is null.
        val usedCallFactory = callFactory ?: vb5(clientBuilder)
        // retrofitBuilder is lazy and shared, so each call overwrites a on the same instance.
        return retrofitBuilder
            .apply { a = usedCallFactory }
            .d()
            .p(serviceClass)
    }

    fun setLogger(logger: (String) -> Unit) = also {
        this.logger = logger
    }
}
