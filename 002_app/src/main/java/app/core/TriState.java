/*
 * Enum giving TRUE, FALSE and NULL the numbers 0, 1 and 2 through getNumber.
 */
package app.core;

public enum TriState implements NumberSource {
    TRUE(0),
    FALSE(1),
    NULL(2);
    
    public final byte value;

    private TriState(int value) {
        this.value = (byte) value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
