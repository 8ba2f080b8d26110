package app.core;

/**
 * Each constant has a fixed code from 1 to 4, and getValue returns it.
 */
public enum MessageField implements ByteCoded {
    CommandType((byte) 1),
    Resolution((byte) 2),
    MonitorID((byte) 3),
    Result((byte) 4);

    public final byte mCode;

    MessageField(byte mCode) {
        this.mCode = mCode;
    }

    @Override
    public final byte getValue() {
        return this.mCode;
    }
}
