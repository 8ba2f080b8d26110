/*
 * Abstract base for runtime failures that carry an owning fragment and an optional message.
 */
package app.core

abstract class ApiFailure(owner: BaseFragment2, message: String?) : ContextualRuntimeException(owner, message)
