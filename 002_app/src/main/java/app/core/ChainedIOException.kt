/*
 * An IOException whose message and cause go straight to the superclass.
 */
package app.core

import java.io.IOException

class ChainedIOException(message: String?, cause: Throwable?) : IOException(message, cause)
