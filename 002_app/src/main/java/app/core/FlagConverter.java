package app.core;

/**
 * Puts a flag array (byte[], one byte per flag) into a command's list parameter as it is: the
 * modular session type's Flags (see PilotMSTypeFlags) the login offers. Written from
 * OutgoingLoginController.addPilotSessionTypes.
 */
public final class FlagConverter implements Serializer2 {
    public static final FlagConverter INSTANCE = new FlagConverter();

    @Override
    public byte[] serialize(Object flags) {
        return (byte[]) flags;
    }
}
