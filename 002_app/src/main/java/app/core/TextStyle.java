/*
 * Single-constant enum whose ByteCoded value is always zero.
 */
package app.core;

public enum TextStyle implements ByteCoded {
    Text;

    @Override
    public final byte getValue() {
        return (byte) 0;
    }
}
