/*
 * Exception type that carries only a message and adds no behaviour.
 */
package app.core

public class ConfigException(message: String) : Exception(message)
