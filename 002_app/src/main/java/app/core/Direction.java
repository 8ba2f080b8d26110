/*
 * Enumerates three directions, each reporting a fixed code of 0, 1 or 2 through getNumber.
 */
package app.core;

public enum Direction implements NumberSource {
    IN(0),
    OUT(1),
    INV(2);

    public final byte code;

    Direction(int code) {
        this.code = (byte) code;
    }

    @Override
    public int getNumber() {
        return code;
    }
}
