/*
 * Builder shared by two message types, MessageFirst and SpeexMessage, chosen by kind. Both carry
 * two int fields with presence bits in bitField0: bit 1 marks firstValue and bit 2 marks
 * secondValue. Merging copies only the fields whose bit is set in the source and ORs that bit in.
 * Building copies the values and those two bits into a new message.
 */
package app.core;

public final class MessageBuilder extends BaseRequest implements MessageOrBuilder {
    public int bitField0;
    public int firstValue;
    public int secondValue;
    // 0 works on MessageFirst, otherwise on SpeexMessage
    public final byte kind;

    public MessageBuilder(byte kind) {
        super();
        this.kind = kind;
    }

    /**
     * Throws UninitializedMessageError when isInitialized is false, so unlike buildFirst and
     * buildSecond it never returns a message that reports itself uninitialized.
     */
    @Override
    public final MessageBase build() {
        switch (kind) {
            case 0:
                {
                    MessageFirst messageFirst = buildFirst();
                    if (!messageFirst.isInitialized()) {
                        throw new UninitializedMessageError();
                    }
                    return messageFirst;
                }
            default:
                {
                    SpeexMessage speexMessage = buildSecond();
                    if (!speexMessage.isInitialized()) {
                        throw new UninitializedMessageError();
                    }
                    return speexMessage;
                }
        }
    }

    /**
     * Copies through a built snapshot, so the clone receives only the fields whose presence bit is
     * set, plus the unknown fields.
     */
    @Override
    public final Object clone() {
        switch (kind) {
            case 0:
                {
                    MessageBuilder messageBuilder = new MessageBuilder((byte) 0);
                    messageBuilder.mergeFromFirst(buildFirst());
                    return messageBuilder;
                }
            default:
                {
                    MessageBuilder messageBuilder = new MessageBuilder((byte) 1);
                    messageBuilder.mergeFromSecond(buildSecond());
                    return messageBuilder;
                }
        }
    }

    @Override
    public final BaseRequest mergeFrom(CodedInput codedInput, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidMessageException {
        byte kind = this.kind;
        SpeexMessage partialSecond = null;
        MessageFirst partialFirst = null;
        switch (kind) {
            case 0:
                {
                    MessageFirst parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidMessageException) null;
                            }
                            parsed = new MessageFirst(codedInput);
                        } catch (InvalidMessageException exception) {
                            // On a parse error the exception carries the partly read message. It
                            // is merged before the rethrow, so fields read before the error stay
                            // in this builder.
                            partialFirst = (MessageFirst) exception.unfinishedMessage;
                            throw exception;
                        }
                    } catch (Throwable throwable) {
                        // Any other failure leaves partialFirst null, so nothing is merged and the
                        // builder is left unchanged.
                        if (partialFirst != null) {
                            mergeFromFirst(partialFirst);
                        }
                        throw throwable;
                    }
                    mergeFromFirst(parsed);
                    return this;
                }
            default:
                {
                    SpeexMessage parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidMessageException) null;
                            }
                            parsed = new SpeexMessage(codedInput);
                        } catch (InvalidMessageException exception) {
                            // Same partial-merge handling as kind 0, for SpeexMessage.
                            partialSecond = (SpeexMessage) exception.unfinishedMessage;
                            throw exception;
                        }
                    } catch (Throwable throwable) {
                        if (partialSecond != null) {
                            mergeFromSecond(partialSecond);
                        }
                        throw throwable;
                    }
                    mergeFromSecond(parsed);
                    return this;
                }
        }
    }

    @Override
    public final BaseRequest mergeFrom(LiteMessage messageLite) {
        // The cast must match kind; passing the other message type throws ClassCastException.
        switch (kind) {
            case 0:
                mergeFromFirst((MessageFirst) messageLite);
                return this;
            default:
                mergeFromSecond((SpeexMessage) messageLite);
                return this;
        }
    }

    public MessageFirst buildFirst() {
        MessageFirst messageFirst = new MessageFirst(this);
        int fromBits = this.bitField0;
        int toBits = 1;
        // Copies only bits 1 and 2: bitField0 5 gives 1, and 3 stays 3. Both values are copied
        // even when their bit is clear.
        if ((fromBits & 1) != 1) {
            toBits = 0;
        }
        messageFirst.firstValue = firstValue;
        int bits = (fromBits & 2) == 2 ? toBits | 2 : toBits;
        messageFirst.secondValue = secondValue;
        messageFirst.bitField0 = bits;
        return messageFirst;
    }

    /**
     * Same layout as buildFirst, but fills a SpeexMessage.
     */
    public SpeexMessage buildSecond() {
        SpeexMessage speexMessage = new SpeexMessage(this);
        int fromBits = this.bitField0;
        int toBits = 1;
        if ((fromBits & 1) != 1) {
            toBits = 0;
        }
        speexMessage.firstValue = firstValue;
        int bits = (fromBits & 2) == 2 ? toBits | 2 : toBits;
        speexMessage.secondValue = secondValue;
        speexMessage.bitField0 = bits;
        return speexMessage;
    }

    public void mergeFromFirst(MessageFirst messageFirst) {
        // The shared default instance is recognised by identity and merges as a no-op.
        if (messageFirst == MessageFirst.DEFAULT_INSTANCE) {
            return;
        }
        int bits = messageFirst.bitField0;
        // Unset source fields never clear this builder's values. For example, a builder with bits
        // 1 and firstValue 5, merged with a source with bits 2 and secondValue 7, ends with bits
        // 3, firstValue 5 and secondValue 7.
        if ((bits & 1) == 1) {
            int value = messageFirst.firstValue;
            this.bitField0 = 1 | this.bitField0;
            this.firstValue = value;
        }
        if ((bits & 2) == 2) {
            int value = messageFirst.secondValue;
            this.bitField0 = 2 | this.bitField0;
            this.secondValue = value;
        }
        // The source's unknown fields are concatenated onto the builder's own.
        unknownFields = unknownFields.concat(messageFirst.unknownFields);
    }

    /**
     * Mirrors mergeFromFirst for SpeexMessage, with the same default-instance shortcut and
     * presence-bit rules.
     */
    public void mergeFromSecond(SpeexMessage speexMessage) {
        if (speexMessage == SpeexMessage.DEFAULT_INSTANCE) {
            return;
        }
        int bits = speexMessage.bitField0;
        if ((bits & 1) == 1) {
            int value = speexMessage.firstValue;
            this.bitField0 = 1 | this.bitField0;
            this.firstValue = value;
        }
        if ((bits & 2) == 2) {
            int value = speexMessage.secondValue;
            this.bitField0 = 2 | this.bitField0;
            this.secondValue = value;
        }
        unknownFields = unknownFields.concat(speexMessage.unknownFields);
    }
}
