/*
 * Codec for lite messages that works mostly on their unknown-field set through the message schema,
 * with extension work routed to the extension handler. Hashing, equality and serialized size read
 * only the unknown fields, merging goes through SchemaHelper, and new instances come from the
 * stored default instance.
 */
package app.core;

public final class MessageSerializer implements MessageCodec {
    public final MessageLiteBase defaultInstance;
    public final ExtensionHandler extensionSchema;
    public final UnknownFieldSetParser messageSchema;

    public MessageSerializer(UnknownFieldSetParser unknownFieldSetParser, ExtensionHandler extensionHandler, MessageLiteBase messageLiteBase) {
        this.messageSchema = unknownFieldSetParser;
        // getClass acts as a null check, so a null extension handler fails here at construction.
        extensionHandler.getClass();
        this.extensionSchema = extensionHandler;
        this.defaultInstance = messageLiteBase;
    }

    @Override
    public final void makeImmutable(Object obj) {
        ((UnknownFieldSetParserImpl) this.messageSchema).getClass();
        UnknownFieldSet2 unknownFieldSet2 = ((LiteMessage) obj).unknownFields;
        if (unknownFieldSet2.mutable) {
            unknownFieldSet2.mutable = false;
        }
        this.extensionSchema.getClass();
        MessageFormatter.verifyMessage(obj);
        throw null;
    }

    @Override
    public final boolean isInitialized(Object obj) {
        this.extensionSchema.getClass();
        MessageFormatter.verifyMessage(obj);
        throw null;
    }

    @Override
    public final LiteMessage newInstance() {
        MessageLiteBase messageLiteBase = this.defaultInstance;
        // A default instance that is already a LiteMessage supplies the new instance directly.
        return messageLiteBase instanceof LiteMessage ? ((LiteMessage) messageLiteBase).newInstance() : ((MessageBuilder) ((LiteMessage) messageLiteBase).invokeMethod(5)).buildPartial();
    }

    /**
     * Casts the schema to UnknownFieldSetParserImpl, so any other schema type throws
     * ClassCastException, then hashes only the unknown-field set, which matches isEqual so equal
     * messages hash alike.
     */
    @Override
    public final int computeHashCode(LiteMessage message) {
        ((UnknownFieldSetParserImpl) this.messageSchema).getClass();
        return message.unknownFields.hashCode();
    }

    /**
     * Sums each unknown-field entry's size from its tag, field number and bytes value, and
     * memoizes the total in the set.
     */
    @Override
    public final int getSerializedSize(LiteMessage message) {
        ((UnknownFieldSetParserImpl) this.messageSchema).getClass();
        UnknownFieldSet2 unknownFieldSet2 = message.unknownFields;
        // -1 marks a size that has not been computed yet
        int i = unknownFieldSet2.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < unknownFieldSet2.count; i3++) {
            int i4 = unknownFieldSet2.tags[i3];
            // The tag is shifted right by three to drop its low bits, so tag 80 gives 10, which is
            // then sized as a varint.
            i2 += WireSizes.bytesFieldSize(3, (BytesValue) unknownFieldSet2.values[i3]) + (WireSizes.tagSize(2) + WireSizes.varintSize(i4 >>> 3) + (WireSizes.tagSize(1) * 2));
        }
        unknownFieldSet2.memoizedSize = i2;
        return i2;
    }

    @Override
    public final void writeTo(Object obj, ContactApiWrapper contactApiWrapper) {
        this.extensionSchema.getClass();
        MessageFormatter.verifyMessage(obj);
        throw null;
    }

    @Override
    public final void mergeFrom(Object obj, Object obj2) {
        SchemaHelper.mergeUnknownFields(this.messageSchema, obj, obj2);
    }

    @Override
    public final void readFrom(Object obj, FieldReader fieldReader, ExtensionLookup extensionLookup) {
        this.messageSchema.prepareMessage(obj);
        this.extensionSchema.getClass();
        obj.getClass();
        throw new ClassCastException();
    }

    /**
     * Equality looks only at the unknown-field sets; the rest of the message is not compared.
     */
    @Override
    public final boolean isEqual(LiteMessage message, LiteMessage other) {
        ((UnknownFieldSetParserImpl) this.messageSchema).getClass();
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }
}
