/*
 * An unchecked exception carrying a message and an optional cause, which may be null.
 */
package app.core

public class ProcessingException2(
    message: String,
    cause: Throwable?
) : RuntimeException(message, cause)
