/*
 * A NoSuchElementException subtype that carries only a message string.
 */
package app.core

import java.util.NoSuchElementException

class ElementNotFoundException(s: String) : NoSuchElementException(s)
