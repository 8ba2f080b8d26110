/*
 * Mutable box for a Float that may be null; the field starts null.
 */
package app.core;

public final class OptionalFloat {
    public Float value;
}
