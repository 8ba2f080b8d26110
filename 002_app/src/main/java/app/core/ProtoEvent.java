/*
 * Lite protocol-buffer message with one payload slot holding one of six message types, plus an
 * optional metadata field tracked by a presence bit. The static setters write fields directly, and
 * dynamicMethod answers the base class's requests for schema info, new instances, builders and the
 * shared default instance.
 */
package app.core;

public final class ProtoEvent
        extends LiteMessageBase {
    /**
     * Shared by all payload setters, so setting one variant replaces any other; payloadCase
     * records which, with 0 meaning none. Example: setBillingLogEvent then setProtoMessage leaves
     * case 3 and drops the billing event.
     */
    private Object payload;
    private MetadataPayload metadata;
    private AuxiliaryMessage extra;
    private int payloadCase = 0;
    private int bitField0;
    private static final ProtoEvent DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoEvent();
        // Registered when the class loads, before newBuilder or dynamicMethod can use it.
        LiteMessageBase.registerDefaultInstance(ProtoEvent.class, DEFAULT_INSTANCE);
    }

    public static void setExtendedPayload(ProtoEvent protoEvent, ExtendedPayload extendedPayload) {
        protoEvent.payload = extendedPayload;
        protoEvent.payloadCase = 8;
    }

    public static void setGeneratedProtoMessage(ProtoEvent protoEvent, GeneratedProtoMessage generatedProtoMessage) {
        protoEvent.payload = generatedProtoMessage;
        protoEvent.payloadCase = 4;
    }

    public static ProtoEventBuilder newBuilder() {
        var builder = (ProtoEventBuilder) ProtoEvent.DEFAULT_INSTANCE.toBuilder();
        return builder;
    }

    public static void setBillingLogEvent(ProtoEvent protoEvent, BillingLogEvent billingLogEvent) {
        protoEvent.payload = billingLogEvent;
        protoEvent.payloadCase = 2;
    }

    public static void setProtoMessage(ProtoEvent protoEvent, ProtoMessage protoMessage) {
        protoEvent.payload = protoMessage;
        protoEvent.payloadCase = 3;
    }

    public static void setDefaultProtoMessage(ProtoEvent protoEvent, DefaultProtoMessage defaultProtoMessage) {
        // This setter and setMetadata reject null through getClass; the other payload setters
        // store what they receive.
        defaultProtoMessage.getClass();
        protoEvent.payload = defaultProtoMessage;
        protoEvent.payloadCase = 7;
    }

    public static void setPayloadVariant(ProtoEvent protoEvent, PayloadVariant payloadVariant) {
        protoEvent.payload = payloadVariant;
        protoEvent.payloadCase = 5;
    }

    public static void setMetadata(ProtoEvent protoEvent, MetadataPayload metadataPayload) {
        metadataPayload.getClass();
        protoEvent.metadata = metadataPayload;
        // Bit 1 of bitField0 marks metadata as present.
        protoEvent.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int n) {
        // Codes are shifted down by one: 1 returns byte 1, 3 schema info listing the payload
        // classes, 4 a new message, 5 a builder, 6 the default instance; any other code throws
        // NullPointerException.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] arrobject = new Object[]{"", "", "", "", BillingLogEvent.class, ProtoMessage.class, GeneratedProtoMessage.class, PayloadVariant.class, "", DefaultProtoMessage.class, ExtendedPayload.class};
                ProtoEvent generatedMessageLite = DEFAULT_INSTANCE;
                String string = "";
                return new ProtoInfo(generatedMessageLite, string, arrobject);
            }
            case 3: {
                return new ProtoEvent();
            }
            case 4: {
                return new ProtoEventBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
    }
}
