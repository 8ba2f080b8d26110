/*
 * Holds a single int state in a generated message whose static default instance is registered at
 * class load; newBuilder and dispatchMethod both go through that default.
 */
package app.core;

public final class EnumStateMessage extends GeneratedMessage {
    private static final EnumStateMessage DEFAULT_INSTANCE;
    private int bitField;
    private int state;

    static {
        EnumStateMessage enumStateMessage = new EnumStateMessage();
        DEFAULT_INSTANCE = enumStateMessage;
        GeneratedMessage.registerDefault(EnumStateMessage.class, enumStateMessage);
    }

    public static DelegateWrapper newBuilder() {
        return (DelegateWrapper) DEFAULT_INSTANCE.newBuilderInstance();
    }

    /**
     * Stores i minus 1 and sets bit 0 of bitField, so a call with 1 stores 0 and marks the field
     * as present.
     */
    public static void setState(EnumStateMessage enumStateMessage, int i) {
        enumStateMessage.state = i - 1;
        enumStateMessage.bitField |= 1;
    }

    @Override
    public final Object dispatchMethod(int i) {
        // Indexes on i minus 1; indexes other than 0, 2, 3, 4 and 5 reach throw null, which raises
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", PropertyKey.verifier});
            case 3:
                return new EnumStateMessage();
            case 4:
                return new DelegateWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
