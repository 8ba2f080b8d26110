/*
 * Exposes a shared InputMode subclass instance, which adds no members, through INSTANCE.
 */
package app.core;

public final class DefaultSingleton2 extends InputMode {
    public static final DefaultSingleton2 INSTANCE = new DefaultSingleton2();
}
