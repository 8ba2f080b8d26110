package app.core

/** Base class for exceptions that report the message they were created with. */
abstract class BaseMessageException(
    final override val message: String,
    cause: Throwable?,
) : ParameterException(message, cause)
