/*
 * Holds a single shared ValueRequestFactory built around a lazy initializer.
 */
package app.core;

public abstract class TextFieldDefaults {
    public static final ValueRequestFactory SHOW_PASSWORD_STYLE = new ValueRequestFactory(new LazyInit((byte) 22), (byte) 0);
}
