package com.ixnevan.apidefinitions.account.infrastructure

import com.ixnevan.apidefinitions.account.apis.AccountApi
import com.ixnevan.apidefinitions.account.models.AccountState
import com.ixnevan.apidefinitions.account.models.AccountStatus
import com.ixnevan.apidefinitions.account.models.Error
import com.ixnevan.apidefinitions.account.models.PasswordChange
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * The account service through the package's own ApiClient and Serializer, against a small
 * server on loopback.
 */
class ApiClientTest {
    private lateinit var server: HttpServer
    private lateinit var api: AccountApi

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/api/account/v1/state") { exchange ->
            reply(exchange, 200, """{"state":"Busy"}""")
        }
        server.createContext("/api/account/v1/password") { exchange ->
            reply(exchange, 400, """{"code":7,"message":"old password does not match"}""")
        }
        server.start()
        // No trailing slash: ApiClient must add it, or Retrofit refuses the base URL.
        val baseUrl = "http://127.0.0.1:${server.address.port}/api/account/v1"
        api = ApiClient(baseUrl).createService(AccountApi::class.java)
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun accountStateIsReadByItsWireName() {
        val response = api.getAccountState().execute()

        assertEquals(AccountState(AccountStatus.Busy), response.body())
    }

    @Test
    fun aRefusedPasswordChangeMapsItsErrorBody() {
        val response = api.changePassword(PasswordChange("old", "new")).execute()

        assertFalse(response.isSuccessful)
        assertEquals(Error(7, "old password does not match"), response.getErrorResponse<Error>())
    }

    private fun reply(exchange: com.sun.net.httpserver.HttpExchange, status: Int, json: String) {
        val bytes = json.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
