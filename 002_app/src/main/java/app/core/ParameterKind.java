/*
 * Four parameter kinds, ordered INSTANCE, CONTEXT, EXTENSION_RECEIVER, VALUE by ordinal.
 */
package app.core;

public enum ParameterKind
{
    INSTANCE, 
    CONTEXT, 
    EXTENSION_RECEIVER, 
    VALUE;
}
