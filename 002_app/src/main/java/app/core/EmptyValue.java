/*
 * Single shared instance of an EmptyBase3 subtype that has no state of its own.
 */
package app.core;

public final class EmptyValue extends EmptyBase3 {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
