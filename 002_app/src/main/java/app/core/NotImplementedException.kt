/*
 * Error for unimplemented operations; the Int constructor ignores its argument.
 */
package app.core

class NotImplementedException : Error {
    constructor(i: Int) : super("An operation is not implemented.") {

    }

    constructor(m: String) : super(m)
}
