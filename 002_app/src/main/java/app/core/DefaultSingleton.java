/*
 * Holds the single shared instance of a SingletonBase subclass that adds nothing.
 */
package app.core;

public final class DefaultSingleton extends SingletonBase {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
