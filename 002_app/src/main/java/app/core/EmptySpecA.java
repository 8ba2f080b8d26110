/*
 * EmptySpec subclass that exposes a shared INSTANCE created when the class loads.
 */
package app.core;

public final class EmptySpecA extends EmptySpec {
    public static final EmptySpecA INSTANCE = new EmptySpecA();
}
