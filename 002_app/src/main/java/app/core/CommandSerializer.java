package app.core;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;

/**
 * Turns a command into its bytes, as an item of another command's list parameter (the login's
 * modular session types). The Serializer2 role of the R8-merged TypeRelations (its serialize: the
 * command's serialized form), written beside it; TypeRelations keeps it. A null command fails with
 * NullPointerException at getClass().
 */
public final class CommandSerializer implements Serializer2 {
    public static final CommandSerializer INSTANCE = new CommandSerializer();

    @Override
    public byte[] serialize(Object controller) {
        BCommandNativeImpl cmd = (BCommandNativeImpl) controller;
        cmd.getClass();
        return cmd.toBytes();
    }
}
