/*
 * Builds one shared ValueRequestFactory when the class initializes and keeps it in a static field.
 */
package app.core;

public abstract class DefaultColorConfig {
    public static final ValueRequestFactory defaultConfig;

    static {
        DefaultValueProvider provider = new DefaultValueProvider((byte) 9);
        defaultConfig = new ValueRequestFactory(provider, (byte) 1);
    }
}
