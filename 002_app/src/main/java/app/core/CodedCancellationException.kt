/*
 * A cancellation exception that carries an integer code for its catchers.
 */
package app.core

import java.util.concurrent.CancellationException

class CodedCancellationException(val code: Int) : CancellationException()
