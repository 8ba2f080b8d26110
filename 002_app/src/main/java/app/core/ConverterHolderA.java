/*
 * Exposes one static ValueRequestFactory, created once when the class is first initialized.
 */
package app.core;

public abstract class ConverterHolderA {
    public static final ValueRequestFactory converter = new ValueRequestFactory(new Event((byte)26), (byte)1);
}
