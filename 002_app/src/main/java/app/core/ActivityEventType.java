package app.core;

public enum ActivityEventType implements ByteCoded {
    /**
     * Codes start at 1 and are what getValue returns, independent of ordinal.
     */
    Event((byte) 1),
    CADDisabled((byte) 2);
    
    public final byte code;

    ActivityEventType(byte code) {
        this.code = code;
    }

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return this.code;
    }
}
