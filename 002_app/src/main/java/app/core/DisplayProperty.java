/*
 * Display settings, each mapped to a one-byte code returned by getValue, from 1 for Width to 5 for
 * Monitor.
 */
package app.core;

public enum DisplayProperty implements ByteCoded {
    Width((byte) 1),
    Heigth((byte) 2),
    BPP((byte) 3),
    Frequency((byte) 4),
    Monitor((byte) 5);

    public final byte code;

    DisplayProperty(byte code) {
        this.code = code;
    }

    @Override
    public final byte getValue() {
        return this.code;
    }
}
