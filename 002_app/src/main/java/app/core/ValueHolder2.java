/*
 * Wraps one FormatBase, fixed at construction, in the final source field.
 */
package app.core;

public final class ValueHolder2 {
    public final FormatBase source;

    public ValueHolder2(FormatBase format) {
        this.source = format;
    }
}
