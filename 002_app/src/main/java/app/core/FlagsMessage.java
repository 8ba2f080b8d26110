/*
 * A protocol message with two boolean fields and an int bit field. It registers its default
 * instance once, and dynamicMethod supplies its schema info, new instances, builders and that
 * default.
 */
package app.core;

public final class FlagsMessage extends ProtoMessage {
    private static final FlagsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean flagA;
    private boolean flagB;

    static {
        DEFAULT_INSTANCE = new FlagsMessage();
        ProtoMessage.registerDefaultInstance(FlagsMessage.class, FlagsMessage.DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(final int method) {
        // Codes map as follows: 1 returns the byte 1, 3 the schema info, 4 a new message, 5 a
        // builder and 6 the default instance; 2 and every other code throw.
        final int index = method - 1;
        if (index != 0) {
            if (index == 2) {
                return new ProtoInfo(FlagsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            if (index == 3) {
                return new FlagsMessage();
            }
            if (index == 4) {
                return new MessageBuilder(FlagsMessage.DEFAULT_INSTANCE);
            }
            if (index == 5) {
                return FlagsMessage.DEFAULT_INSTANCE;
            }
            throw null;
        }
        else {
            return (byte) 1;
        }
    }
}
