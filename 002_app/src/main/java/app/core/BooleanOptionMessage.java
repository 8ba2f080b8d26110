/*
 * Generated message holding a name, an enabled flag, a repeated options list and a bit field that
 * records which fields are present; one shared default instance is registered when the class
 * loads, and dynamicMethod hands out descriptors, new instances and builders by numeric code.
 */
package app.core;

public final class BooleanOptionMessage extends GeneratedMessage {
    private static final BooleanOptionMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    private ProtoList options = ProtoArrayList.EMPTY;
    private String name = "";

    static {
        BooleanOptionMessage booleanOptionMessage = new BooleanOptionMessage();
        DEFAULT_INSTANCE = booleanOptionMessage;
        GeneratedMessage.registerDefaultInstance(BooleanOptionMessage.class, booleanOptionMessage);
    }

    public static BooleanOptionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setEnabled(BooleanOptionMessage booleanOptionMessage, boolean z) {
        // Sets bit 2 to record that enabled is present, leaving the other bits as they were.
        booleanOptionMessage.bitField |= 2;
        booleanOptionMessage.enabled = z;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one: 1 gives the byte 1, 3 the message info, 4 a new empty
        // message, 5 a builder and 6 the default instance.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", BooleanOptionEntry.class, "", ""});
        }
        if (i2 == 3) {
            return new BooleanOptionMessage();
        }
        if (i2 != 4) {
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
        return new BooleanOptionBuilder(DEFAULT_INSTANCE);
    }
}
