/*
 * Unchecked exception that carries only a message and no cause.
 */
package app.core

class InvalidStateException2(
    message: String,
) : RuntimeException(message)
