/*
 * A single-constant enum that reports a fixed byte code through ByteCoded.
 */
package app.core;

public enum SwitchSecretType implements ByteCoded {
    SwitchSecret;
    
    public final byte code = -120;

    private SwitchSecretType() {
    }

    @Override
    public final byte getValue() {
        return this.code;
    }
}
