/*
 * An exception that wraps another throwable as its cause, so its message comes from that cause.
 */
package app.core

class WrappedException3(
    e: Throwable,
) : Exception(e)
