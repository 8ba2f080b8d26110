package app.core;

import java.nio.ByteBuffer;

/**
 * Reads one item of a command's list parameter (BCommandNativeImpl.getList): the item is the next
 * length bytes of the buffer. Written from its callers (the login's readers of the partner's
 * modular session types and features).
 */
public interface ParamDeserializer {
    Object decode(ByteBuffer buffer, int length);
}
