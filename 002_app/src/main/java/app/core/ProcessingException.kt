/*
 * Declares an Exception subclass that carries only a nullable message and no cause.
 */
package app.core

public class ProcessingException(message: String?) : Exception(message)
