/*
 * Provides one shared instance of a class with no state.
 */
package app.core;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
