/*
 * Exception type that carries a message together with its originating fragment.
 */
package app.core

class WrappedMessageException(fragment: BaseFragment2, message: String) :
    ContextualRuntimeException(fragment, message)
