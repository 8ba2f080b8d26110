/*
 * Forwards its owner fragment and message unchanged to ContextualRuntimeException, adding nothing
 * of its own.
 */
package app.core

class TaggedDialogHost(owner: BaseFragment2, message: String) :
    ContextualRuntimeException(owner, message)
