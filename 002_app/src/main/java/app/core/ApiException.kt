/*
 * Exception type for API errors, raised as a cancellation.
 */
package app.core

class ApiException(message: String) : CancelledException(message)
