/*
 * Enum whose constants carry the numbers 0 to 3, stored as bytes and widened back to int by
 * getNumber.
 */
package app.core;

public enum DeclarationKind implements NumberSource {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);

    public final byte number;

    DeclarationKind(int number) {
        this.number = (byte) number;
    }

    @Override // app.core.NumberSource
    public final int getNumber() {
        return this.number;
    }
}
