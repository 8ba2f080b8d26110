/*
 * An IOException subtype built with no message and no cause of its own.
 */
package app.core

import java.io.IOException

class StreamFailureException: IOException()
