package app.core;

/**
 * Each constant carries a fixed byte code, 1 or 2, returned by getValue.
 */
public enum MessageType implements ByteCoded {
	MessageNumber((byte)1),
	MessageText((byte)2);
	
    public final byte code;

    private MessageType(byte code) {
        this.code = code;
    }

    @Override
    public byte getValue() {
        return this.code;
    }
}
