/*
 * A runtime exception that carries the fragment it concerns along with the message.
 */
package app.core

import androidx.fragment.app.Fragment

class ChildFragmentRequest(fragment: Fragment, message: String) : ContextualRuntimeException(fragment, message)
