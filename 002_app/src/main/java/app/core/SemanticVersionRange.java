/*
 * A value of three ints passed to LuminanceSource, with a shared default of 1, 0, 2.
 */
package app.core;

public final class SemanticVersionRange extends LuminanceSource {
    public static final SemanticVersionRange DEFAULT = new SemanticVersionRange(1, 0, 2);

    public SemanticVersionRange(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
