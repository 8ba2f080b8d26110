package app.core

/** An exception that wraps a [cause] of type [Throwable]. */
private class WrappedCauseException(
    val failure: DatabaseLifecycleEvent,
    override val cause: Throwable
) : RuntimeException(cause)
