/*
 * Exception type that carries only a message string.
 */
package app.core

class FileTransferException(message: String) : Exception(message)
