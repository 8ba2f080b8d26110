/*
 * Holds one eagerly created shared instance; the class has no state.
 */
package app.core;

public final class Defaults5 {
    public static final Defaults5 INSTANCE = new Defaults5();
}
