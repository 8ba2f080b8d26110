/*
 * Unchecked exception that carries only a message and no cause.
 */
package app.core

class InvalidStateException(message: String) :
    RuntimeException(message)
