/*
 * Exception carrying a message together with the cause it wraps.
 */
package app.core

public class WrappedException2(message: String, cause: Throwable) : BaseMessageException(message, cause)
