package app.core;

/**
 * This single constant always reports code -120.
 */
public enum SwitchSecretType implements SecretSwitch {
    SwitchSecret;
    
    public final byte code = -120;

    private SwitchSecretType() {
    }

    @Override
    public final byte getCode() {
        return this.code;
    }
}
