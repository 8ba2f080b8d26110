/*
 * Exception that carries only an optional message and no cause.
 */
package app.core

class TvException(message: String?) : Exception(message)
