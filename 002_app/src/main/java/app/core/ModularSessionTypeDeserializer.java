package app.core;

import com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes.ModularSessionType;

import java.nio.ByteBuffer;

/**
 * Reads a modular session type the partner offers (an item of its ModularSessionTypes /
 * ModularSessionTypesV2 list, OutgoingLoginController.detectModularSession) with the native
 * ModularSessionType.Deserialize. The deserializer role of the R8-merged PlatformAdapter (kind 29) and
 * ErrorThrower2 (kind 28), written beside them with the same body (IllegalStateReporter.decode has it
 * too); the merged classes keep theirs.
 */
public final class ModularSessionTypeDeserializer implements ParamDeserializer {
    public static final ModularSessionTypeDeserializer INSTANCE = new ModularSessionTypeDeserializer();

    @Override
    public final Object decode(ByteBuffer byteBuffer, int length) {
        byte[] bytes;
        // A length beyond the remaining bytes logs and returns null instead of letting get throw,
        // and the buffer position stays unchanged; e.g. 4 remaining with length = 8 gives null.
        if (length > byteBuffer.remaining()) {
            Logger3.error("CmdSerializerImpl", "deserialize failed");
            return null;
        }
        bytes = new byte[length];
        // Reads exactly length bytes and advances the buffer position by length.
        byteBuffer.get(bytes);
        return ModularSessionType.Deserialize(bytes);
    }
}
