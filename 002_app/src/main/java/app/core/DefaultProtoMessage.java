package app.core;

public final class DefaultProtoMessage extends ProtoMessageBase {
    private static final DefaultProtoMessage DEFAULT_INSTANCE;

    static {
        DefaultProtoMessage defaultProtoMessage = new DefaultProtoMessage();
        DEFAULT_INSTANCE = defaultProtoMessage;
        ProtoMessageBase.registerDefaultInstance(DefaultProtoMessage.class, defaultProtoMessage);
    }

    public static DefaultProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the requested operation kind; unsupported kinds throw.
    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new DefaultProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
