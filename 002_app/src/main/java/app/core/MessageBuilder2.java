/*
 * Builds messages that hold two repeated lists, items and extras, plus unknown fields. Bits 1 and
 * 2 of bitField mark whether items or extras is a private mutable copy. buildPartial freezes those
 * lists and shares them with the new message. mergeFrom appends data, copying a list before its
 * first append when it is not owned. Parsing from a stream merges whatever was read, even when
 * parsing fails partway.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder2 extends BaseRequest implements MessageOrBuilder {
    /**
     * Bit value 1 means items is this builder's own ArrayList; bit value 2 means the same for
     * extras.
     */
    public int bitField;
    public List items;
    public List extras;

    @Override
    public final Message newBuilder() {
        // Builds the message and throws UninitializedException when it fails its initialization
        // check.
        MessageImpl message = buildPartial();
        if (message.isInitialized()) {
            return message;
        }
        throw new UninitializedException();
    }

    @Override
    public final Object clone() {
        MessageBuilder2 builder = new MessageBuilder2();
        // Starts from empty lists so mergeFrom can adopt the built message's lists without
        // copying.
        builder.extras = builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final BaseRequest mergeFromStream(CodedInput codedInput, ExtensionRegistry2 extensionRegistry) throws ParseException {
        MessageImpl unfinished = null;
        MessageImpl parsed;
        try {
            try {
                MessageImpl.PARSER.getClass();
                parsed = new MessageImpl(codedInput, extensionRegistry);
            } catch (ParseException e) {
                unfinished = (MessageImpl) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // keep whatever was parsed before the failure
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
            // The partial data is already merged, so the builder keeps it while the caller still
            // sees the failure.
            throw th;
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final BaseRequest mergeFromBytes(TypeBinding binder) {
        mergeFrom((MessageImpl) binder);
        return this;
    }

    /**
     * Clearing a bit after freezing forces a copy on the next append, so a built message's lists
     * never change later. For example, a bitField of 3 wraps both lists and ends as 0.
     */
    public final MessageImpl buildPartial() {
        MessageImpl message = new MessageImpl(this);
        int i = this.bitField;
        if ((i & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        message.items = this.items;
        if ((this.bitField & 2) == 2) {
            this.extras = Collections.unmodifiableList(this.extras);
            this.bitField &= -3;
        }
        message.extras = this.extras;
        return message;
    }

    public final void mergeFrom(MessageImpl message) {
        // Merging the default instance changes nothing.
        if (message != MessageImpl.DEFAULT_INSTANCE) {
            if (!message.items.isEmpty()) {
                // An empty builder list simply adopts the incoming list. Its bit is cleared, so a
                // later append copies it first.
                if (this.items.isEmpty()) {
                    this.items = message.items;
                    this.bitField &= -2;
                } else {
                    // Copy-on-write: the first append after adopting or freezing copies the list
                    // and sets bit value 1.
                    if ((this.bitField & 1) != 1) {
                        this.items = new ArrayList(this.items);
                        this.bitField |= 1;
                    }
                    this.items.addAll(message.items);
                }
            }
            if (!message.extras.isEmpty()) {
                if (this.extras.isEmpty()) {
                    this.extras = message.extras;
                    this.bitField &= -3;
                } else {
                    if ((this.bitField & 2) != 2) {
                        this.extras = new ArrayList(this.extras);
                        this.bitField |= 2;
                    }
                    this.extras.addAll(message.extras);
                }
            }
            // Unknown fields from the merged message are appended after the builder's own.
            this.unknownFields = this.unknownFields.concat(message.unknownFields);
        }
    }
}
