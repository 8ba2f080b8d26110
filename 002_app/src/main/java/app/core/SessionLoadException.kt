/*
 * Exception with no message, cause or fields of its own.
 */
package app.core

class SessionLoadException : Exception()
