/*
 * Holds one shared DialogHandler instance, created once when the class loads.
 */
package app.core;

public final class DefaultConfig {
    public static final DialogHandler DEFAULT_CONFIG = new DialogHandler((byte) 28);
}
