/*
 * Mutable label with a type byte; toString returns the label, null if none was set.
 */
package app.core;

public final class LabelHolder {
    public String label;
    public byte type;

    @Override
    public final String toString() {
        return this.label;
    }
}
