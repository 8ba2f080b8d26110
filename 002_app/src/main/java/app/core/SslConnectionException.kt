/*
 * SSLException subtype whose message and cause may each be null.
 */
package app.core

import javax.net.ssl.SSLException

class SslConnectionException(message: String?, cause: Throwable?) :
    SSLException(message, cause)
