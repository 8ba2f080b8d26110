/*
 * Enumerates four modalities, each carrying a byte number from 0 for FINAL to 3 for SEALED, which
 * getNumber returns widened to int.
 */
package app.core;

public enum Modality implements NumberSource {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);

    public final byte number;

    Modality(int value) {
        this.number = (byte) value;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
