/*
 * Holds a message with four int and two string fields; each setter also sets its own bit in
 * bitField, so a set field can be told apart from a default one. The static block registers one
 * shared default instance, which newBuilder and dynamicMethod use as the prototype for builders
 * and the schema.
 */
package app.core;

public final class ProtoSettingsMessage extends ProtoMessageBase {

    private static final ProtoSettingsMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoSettingsMessage();
        ProtoMessageBase.registerDefaultInstance(ProtoSettingsMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Presence bits: code 1, label 2, type 4, text 8, priority 16, retryCount 32.
     */
    private int bitField;

    private int code;

    private int type;

    private int priority;

    private int retryCount;

    private String label = "";

    private String text = "";

    public static void setText(ProtoSettingsMessage message, String value) {
        message.bitField |= 8;
        message.text = value;
    }

    public static void setRetryCount(ProtoSettingsMessage message, int value) {
        message.bitField |= 32;
        message.retryCount = value;
    }

    public static void setType(ProtoSettingsMessage message, int value) {
        // The stored type is HashCombiner.encode(value), not the raw argument.
        message.type = HashCombiner.encode(value);
        message.bitField |= 4;
    }

    public static void setPriority(ProtoSettingsMessage message, int value) {
        message.bitField |= 16;
        message.priority = value;
    }

    public static void setCode(ProtoSettingsMessage message, int value) {
        message.bitField |= 1;
        message.code = value;
    }

    public static void setLabel(ProtoSettingsMessage message, String value) {
        // Only setLabel null-checks its string; setText stores whatever it is given.
        value.getClass();
        message.bitField |= 2;
        message.label = value;
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) (DEFAULT_INSTANCE.createBuilder());
    }

    @Override
    public final Object dynamicMethod(int action) {
        // Dispatch is on action minus 1: actions 1, 3, 4, 5 and 6 are handled, and any other
        // value, such as 2 or 7, throws NullPointerException.
        switch (action - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2: {
                Object[] os = {"", "", "", "", TypeVerifier.instance, "", "", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", os);
            }
            case 3:
                return new ProtoSettingsMessage();
            case 4: {
                return new ConfigBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default:
                throw null;
        }
    }
}
