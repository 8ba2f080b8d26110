/*
 * A base unchecked exception that also keeps the BaseFragment2 it belongs to as its owner.
 */
package app.core

abstract class ContextualRuntimeException(val owner: BaseFragment2, message: String?) : RuntimeException(message)
