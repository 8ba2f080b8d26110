/*
 * Exposes one static ValueRequestFactory built around a LazyInit, created once at class
 * initialization.
 */
package app.core;

public abstract class ConverterHolderB {
    public static final ValueRequestFactory converter = new ValueRequestFactory(new LazyInit((byte)15), (byte)0);
}
