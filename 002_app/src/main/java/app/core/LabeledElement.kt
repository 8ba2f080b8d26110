/*
 * An `ApiFailure` subclass that adds nothing, passing both arguments straight through.
 */
package app.core

class LabeledElement(lx: BaseFragment2, s: String) : ApiFailure(lx, s)
