/*
 * Immutable holder pairing a boxed Float, which may be null, with a ValueSource.
 */
package app.core;

public final class FloatAndSourcePair {
    public final Float value;
    public final ValueSource source;

    public FloatAndSourcePair(Float f, ValueSource valueSource) {
        this.value = f;
        this.source = valueSource;
    }
}
