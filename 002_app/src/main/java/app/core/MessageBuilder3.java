/*
 * A protocol-buffer style builder for PageListMessage. Scalar fields, a nested message and a list
 * are collected with presence bits in bitField. buildPartial copies them into a message, and
 * mergeFromMessage folds another message into this builder. Builder bits 1 to 128 match message
 * bits 1 to 128. Builder bit 256 only marks that list is a private mutable copy, so builder bits
 * 512 and 1024 correspond to message bits 256 and 512.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder3 extends BaseRequest implements MessageOrBuilder {
    public int bitField;
    public MessageCryptoStrategy type;
    public long longValue;
    public float floatValue;
    public double doubleValue;
    public int intValue;
    public int intValue2;
    public int intValue3;
    public NestedMessage enumValue;
    public List list;
    public int intValue4;
    public int intValue5;

    /**
     * Starts with non-null defaults: the BYTE type, the nested default instance and the shared
     * immutable empty list. Merges later replace or copy that list rather than add to it.
     */
    public static MessageBuilder3 create() {
        MessageBuilder3 messageBuilder3 = new MessageBuilder3();
        messageBuilder3.type = MessageCryptoStrategy.BYTE;
        messageBuilder3.enumValue = NestedMessage.DEFAULT_INSTANCE;
        messageBuilder3.list = Collections.EMPTY_LIST;
        return messageBuilder3;
    }

    /**
     * Returns the built message, not a builder. Throws UninitializedException when isInitialized
     * is false.
     */
    @Override
    public final MessageLite newBuilder() {
        PageListMessage partialMessage = buildPartial();
        if (!partialMessage.isInitialized()) {
            throw new UninitializedException();
        }
        return partialMessage;
    }

    @Override
    public final Object clone() {
        // Copies by building a partial message and merging it into a new builder. buildPartial
        // freezes a mutable list, so both builders then share one unmodifiable list.
        MessageBuilder3 messageBuilder3Create = create();
        messageBuilder3Create.mergeFromMessage(buildPartial());
        return messageBuilder3Create;
    }

    @Override
    public final BaseRequest mergeFromStream(CodedInput codedInput, ExtensionRegistry2 extensionRegistry2) throws ParseException {
        PageListMessage pageListMessage = null;
        try {
            try {
                PageListMessage.PARSER.getClass();
                PageListMessage pageListMessage2 = new PageListMessage(codedInput, extensionRegistry2);
                mergeFromMessage(pageListMessage2);
                return this;
            } catch (ParseException e) {
                pageListMessage = (PageListMessage) e.unfinishedMessage;
                throw e;
            }
        } finally {
            if (pageListMessage != null) {
                mergeFromMessage(pageListMessage);
            }
        }
    }

    @Override
    public final BaseRequest mergeFromBytes(TypeBinding typeBinding) {
        // The cast assumes the binding is a PageListMessage; any other type throws
        // ClassCastException.
        mergeFromMessage((PageListMessage) typeBinding);
        return this;
    }

    public final PageListMessage buildPartial() {
        PageListMessage pageListMessage = new PageListMessage(this);
        int builderBits = this.bitField;
        // Message presence bits are rebuilt from builder bits. Every field value is copied whether
        // its bit is set or not, so unset fields carry their defaults.
        int messageBits = (builderBits & 1) == 1 ? 1 : 0;
        pageListMessage.type = this.type;
        if ((builderBits & 2) == 2) {
            messageBits |= 2;
        }
        pageListMessage.longValue = this.longValue;
        if ((builderBits & 4) == 4) {
            messageBits |= 4;
        }
        pageListMessage.floatValue = this.floatValue;
        if ((builderBits & 8) == 8) {
            messageBits |= 8;
        }
        pageListMessage.doubleValue = this.doubleValue;
        if ((builderBits & 16) == 16) {
            messageBits |= 16;
        }
        pageListMessage.intValue = this.intValue;
        if ((builderBits & 32) == 32) {
            messageBits |= 32;
        }
        pageListMessage.intValue2 = this.intValue2;
        if ((builderBits & 64) == 64) {
            messageBits |= 64;
        }
        pageListMessage.intValue3 = this.intValue3;
        if ((builderBits & 128) == 128) {
            messageBits |= 128;
        }
        pageListMessage.enumValue = this.enumValue;
        // A privately owned mutable list is frozen before the message shares it, and the ownership
        // bit is cleared. A later add then copies it again instead of changing the built message.
        if ((builderBits & 256) == 256) {
            this.list = Collections.unmodifiableList(this.list);
            this.bitField &= -257;
        }
        pageListMessage.list = this.list;
        // The bits shift down here: builder 512 becomes message 256 and builder 1024 becomes
        // message 512, because the message has no bit for the list.
        if ((builderBits & 512) == 512) {
            messageBits |= 256;
        }
        pageListMessage.intValue4 = this.intValue4;
        if ((builderBits & 1024) == 1024) {
            messageBits |= 512;
        }
        pageListMessage.intValue5 = this.intValue5;
        pageListMessage.bitField = messageBits;
        return pageListMessage;
    }

    public final void mergeFromMessage(PageListMessage pageListMessage) {
        PageListMessage pageListMessage2 = PageListMessage.DEFAULT_INSTANCE;
        // Merging the default instance does nothing, including for unknown fields.
        if (pageListMessage == pageListMessage2) {
            return;
        }
        if ((pageListMessage.bitField & 1) == 1) {
            MessageCryptoStrategy type = pageListMessage.type;
            type.getClass();
            this.bitField |= 1;
            this.type = type;
        }
        int messageBits = pageListMessage.bitField;
        if ((messageBits & 2) == 2) {
            long longValue = pageListMessage.longValue;
            this.bitField |= 2;
            this.longValue = longValue;
        }
        if ((messageBits & 4) == 4) {
            float floatValue = pageListMessage.floatValue;
            this.bitField |= 4;
            this.floatValue = floatValue;
        }
        if ((messageBits & 8) == 8) {
            double doubleValue = pageListMessage.doubleValue;
            this.bitField |= 8;
            this.doubleValue = doubleValue;
        }
        if ((messageBits & 16) == 16) {
            int intValue = pageListMessage.intValue;
            this.bitField |= 16;
            this.intValue = intValue;
        }
        if ((messageBits & 32) == 32) {
            int intValue2 = pageListMessage.intValue2;
            this.bitField |= 32;
            this.intValue2 = intValue2;
        }
        if ((messageBits & 64) == 64) {
            int intValue3 = pageListMessage.intValue3;
            this.bitField |= 64;
            this.intValue3 = intValue3;
        }
        if ((messageBits & 128) == 128) {
            NestedMessage nestedMessage = pageListMessage.enumValue;
            // The nested message is replaced outright unless both sides are set and the current
            // value is not the default. In that case the two are merged through a new nested
            // builder, current value first and incoming second, so the incoming fields win.
            if ((this.bitField & 128) != 128 || this.enumValue == NestedMessage.DEFAULT_INSTANCE) {
                this.enumValue = nestedMessage;
            } else {
                PageListMessageBuilder pageListMessageBuilder = new PageListMessageBuilder((byte) 0);
                pageListMessageBuilder.list = Collections.EMPTY_LIST;
                pageListMessageBuilder.mergeFrom(this.enumValue);
                pageListMessageBuilder.mergeFrom(nestedMessage);
                this.enumValue = pageListMessageBuilder.build();
            }
            this.bitField |= 128;
        }
        // Lists are appended. An empty builder list takes the incoming list by reference and
        // clears the ownership bit. Otherwise the list is copied once into an ArrayList (setting
        // bit 256) before addAll. Example: [a] merged with [b, c] gives [a, b, c].
        if (!pageListMessage.list.isEmpty()) {
            if (this.list.isEmpty()) {
                this.list = pageListMessage.list;
                this.bitField &= -257;
            } else {
                if ((this.bitField & 256) != 256) {
                    this.list = new ArrayList<>(this.list);
                    this.bitField |= 256;
                }
                this.list.addAll(pageListMessage.list);
            }
        }
        // Message bits 256 and 512 map back to builder bits 512 and 1024.
        int laterBits = pageListMessage.bitField;
        if ((laterBits & 256) == 256) {
            int intValue4 = pageListMessage.intValue4;
            this.bitField |= 512;
            this.intValue4 = intValue4;
        }
        if ((laterBits & 512) == 512) {
            int intValue5 = pageListMessage.intValue5;
            this.bitField |= 1024;
            this.intValue5 = intValue5;
        }
        this.unknownFields = this.unknownFields.mergeFrom(pageListMessage.unknownFields);
    }
}
