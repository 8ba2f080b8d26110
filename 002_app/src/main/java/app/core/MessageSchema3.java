/*
 * Operations a schema performs on message objects: checking initialisation, merging from a reader
 * or a byte range, freezing, copying, sizing, comparing, hashing and creating new instances.
 */
package app.core;

public interface MessageSchema3 {
    boolean isInitialized(Object message);

    /**
     * Merging can fail with CodedOutputStreamException for a reader and with DataException for a
     * byte range.
     */
    void mergeFromReader(Object message, LoginWebView reader) throws CodedOutputStreamException;

    void mergeFromBytes(Object message, byte[] buffer, int startPos, int endPos, ParseRegistry registry) throws DataException;

    void makeImmutable(Object message);

    void copyFrom(Object message, Object other);

    int getSerializedSize(SizeableObject message);

    boolean equalsMessage(ProtoMessage first, ProtoMessage second);

    int hashCodeOf(ProtoMessage message);

    ProtoMessage newInstance();
}
