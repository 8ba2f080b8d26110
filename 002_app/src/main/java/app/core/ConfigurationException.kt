package app.core

/**
 * @param message The message text of the exception.
 * @param cause The cause of the exception.
 */
public class ConfigurationException(
    message: String,
    cause: Throwable,
) : RuntimeException(
    message,
    cause,
)
