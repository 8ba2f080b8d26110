/*
 * Open IllegalArgumentException subclass built from a message, optionally with a cause.
 */
package app.core

open class ParameterException : IllegalArgumentException {
    constructor(message: String) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
