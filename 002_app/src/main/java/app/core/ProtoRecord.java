/*
 * Protobuf-style message with one version field and a presence bit; a shared default instance,
 * registered in the static block, backs the builder and the dynamicMethod lookups.
 */
package app.core;

public final class ProtoRecord extends GeneratedMessage {

    private static final ProtoRecord DEFAULT_INSTANCE;

    static {
        ProtoRecord instance = new ProtoRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ProtoRecord.class, instance);
    }

    private int bitField0_;
    private int version_;

    public static ObserverWrapper newBuilder() {
        return (ObserverWrapper) ProtoRecord.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setVersion(final ProtoRecord record, final int version) {
        // Stores the argument less one and sets bit 0x1 to mark the field present;
        // setVersion(record, 3) stores 2.
        record.version_ = version - 1;
        record.bitField0_ |= 0x1;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Cases are offset by one: method 1 returns byte 1, method 3 the message info, 4 a new
        // message, 5 a new builder and 6 the shared default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(ProtoRecord.DEFAULT_INSTANCE, "", new Object[] { "", "", EnumVerifiers.VERIFIER });
            case 3:
                return new ProtoRecord();
            case 4:
                return new ObserverWrapper(ProtoRecord.DEFAULT_INSTANCE);
            case 5:
                return ProtoRecord.DEFAULT_INSTANCE;
        }
        throw null;
    }
}
