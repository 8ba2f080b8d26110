/*
 * An ApiFailure subtype that passes the fragment and an optional message straight to its parent.
 */
package app.core

class ParamTask(fragment: BaseFragment2, message: String?) : ApiFailure(fragment, message)
