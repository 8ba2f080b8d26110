/*
 * Holds only its own shared INSTANCE, with no other state or methods.
 */
package app.core;

public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();
}
