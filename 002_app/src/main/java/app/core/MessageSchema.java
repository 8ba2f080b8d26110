/*
 * Declares what a schema does to message objects: make them immutable, check initialization,
 * supply a default instance, merge, compare, write to a writer, read from a reader, and compute
 * sizes; writing and reading may throw IOException.
 */
package app.core;

import java.io.IOException;

public interface MessageSchema {
    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    ProtoMessage getDefaultInstance();

    void mergeFields(Object target, Object source);

    boolean equalsMessage(ProtoMessage first, ProtoMessage second);

    void writeTo(Object message, ContactApiWrapper writer) throws IOException;

    void mergeFrom(Object message, InputReader reader, ExtensionLookup extensions) throws IOException;

    int getSerializedSize(ProtoMessage message);

    int getSizeWithPadding(ProtoMessage message);
}
