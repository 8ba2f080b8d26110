/*
 * Exposes one shared ValueRequestFactory, built once at class initialization from a
 * DefaultValueProvider.
 */
package app.core;

public abstract class SharedHolder {
    public static final ValueRequestFactory instance;

    static {
        DefaultValueProvider provider = new DefaultValueProvider((byte) 21);
        instance = new ValueRequestFactory(provider, (byte) 0);
    }
}
