/*
 * IllegalStateException subtype that only carries the given message and is visible only within
 * this module.
 */
package app.core

internal class CoroutineStateException(value: String) : IllegalStateException(value)
