package app.core;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;

/**
 * A command as the session code builds and reads it: a TV command (class CommandType2.TVCommand)
 * made from its CommandType, a command of another class made from its class and id, or the
 * command the native core hands over under its handle.
 */
public class Command extends BCommandNativeImpl {

    public Command(CommandType type) {
        super(CommandType2.TVCommand, type.getValue());
    }

    public Command(CommandType2 commandType, byte commandId) {
        super(commandType, commandId);
    }

    public Command(long handle) {
        super(handle);
    }

    /**
     * The TV command this is, null for another class of command or an id no CommandType has.
     */
    public final CommandType getType() {
        if (this.commandType != CommandType2.TVCommand) {
            return null;
        }
        return CommandType.fromValue(this.commandId);
    }

    /**
     * The ID of the side the command came from: the DyngateID of its sender participant. Not valid
     * when the command carries no sender.
     */
    public final DyngateID getDyngateID() {
        return ParticipantIdentifier.fromInt64(senderId()).DyngateID();
    }

    /**
     * The features the partner lists in its authentication command (ids: 7 public key, 9 RAApi SRP,
     * 14 BYOC), each an int; null when it lists none.
     */
    public final java.util.ArrayList<Integer> getFeatureList() {
        java.util.List<Integer> features = getList(AuthAttribute.FeatureList, (buffer, length) -> {
            int value = 0;
            byte[] bytes = new byte[Math.min(length, buffer.remaining())];
            buffer.get(bytes);
            for (int i = Math.min(bytes.length, 4) - 1; i >= 0; i--) {
                value = (value << 8) | (bytes[i] & 0xff);
            }
            return value;
        });
        return features != null ? new java.util.ArrayList<>(features) : null;
    }

    /**
     * Lists this side's features (each an int) in the command, as getFeatureList reads them.
     */
    public final void putFeatures(java.util.List<Integer> features) {
        putList(AuthAttribute.FeatureList, features,
                feature -> java.nio.ByteBuffer.allocate(4).order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt((Integer) feature).array());
    }
}
