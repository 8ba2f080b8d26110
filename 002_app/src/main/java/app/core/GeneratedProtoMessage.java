/*
 * Protobuf-lite style message with one default instance, registered with GeneratedMessage at class
 * load so it can be looked up by class; dispatch answers requests by number.
 */
package app.core;

public final class GeneratedProtoMessage extends GeneratedMessage {
    private static final GeneratedProtoMessage DEFAULT_INSTANCE;
    private int field0_;
    private int field1_;

    static {
        GeneratedProtoMessage generatedProtoMessage = new GeneratedProtoMessage();
        DEFAULT_INSTANCE = generatedProtoMessage;
        GeneratedMessage.registerDefaultInstance(GeneratedProtoMessage.class, generatedProtoMessage);
    }

    public static GeneratedProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int i) {
        // Requests are numbered from 1. Request 1 returns 1, 3 a ProtoInfo over the default
        // instance, 4 a new empty message, 5 a ProtoWrapper of the default instance, and 6 the
        // default instance. Request 2 and any other number throw NullPointerException through
        // throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", PropertyKey.FIELD_INFO});
            case 3:
                return new GeneratedProtoMessage();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
