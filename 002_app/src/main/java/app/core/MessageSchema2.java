/*
 * Implements MessageSchema3 for t29 messages through their unknown-field set in zzc: equality,
 * hashing and the serialized size work on that set, merge delegates to MessageSchema3Helper, and
 * newInstance builds from the messageInfo prototype. makeImmutable, isComplete, mergeFrom and
 * writeTo all end by throwing the exception from MessageFormatter.unsupported, with makeImmutable
 * and mergeFrom first adjusting the unknown-field set.
 */
package app.core;

public final class MessageSchema2 implements MessageSchema3
{
    /**
     * Prototype that newInstance derives new messages from; the factory argument to the
     * constructor is not kept.
     */
    public final SizeableObject messageInfo;
    
    public MessageSchema2(final TitleDialogFactory titleDialogFactory, final SizeableObject messageInfo) {
        this.messageInfo = messageInfo;
    }
    
    @Override
    public final void makeImmutable(final Object o) {
        final UnknownFieldSet3 unknownFields = ((t29)o).zzc;
        // The mutable flag is cleared before the exception is thrown, so the set is already frozen
        // when the caller sees the failure.
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        throw MessageFormatter.unsupported(o);
    }
    
    @Override
    public final boolean fieldsEqual(final t29 generatedMessage, final t29 generatedMessage2) {
        return generatedMessage.zzc.equals(generatedMessage2.zzc);
    }
    
    @Override
    public final int fieldsHash(final t29 generatedMessage) {
        return generatedMessage.zzc.hashCode();
    }
    
    @Override
    public final boolean isComplete(final Object o) {
        throw MessageFormatter.unsupported(o);
    }
    
    @Override
    public final int serializedSize(final SizeableObject sizeableObject) {
        final UnknownFieldSet3 unknownFields = ((t29)sizeableObject).zzc;
        final int memoizedSize = unknownFields.memoizedSize;
        // -1 means the size has not been computed yet; the computed total is cached in
        // memoizedSize, so later calls return it without walking the entries.
        if (memoizedSize == -1) {
            int size = 0;
            for (int i = 0; i < unknownFields.count; i++) {
                // The low three bits of a tag hold the wire type, so shifting them off leaves the
                // field number; for example tag 42 gives field 5.
                final int fieldNumber = unknownFields.tags[i] >>> 3;
                // Every stored value is cast to ByteBlock, so any other value type fails here with
                // ClassCastException.
                final ByteBlock value = (ByteBlock)unknownFields.values[i];
                final int tagSize = CodedOutput.varintSize(8);
                final int numberTagSize = CodedOutput.varintSize(16);
                final int numberSize = CodedOutput.varintSize(fieldNumber) + numberTagSize;
                final int messageTagSize = CodedOutput.varintSize(24);
                final int length = value.size();
                // Per entry the total adds two copies of the tag-8 size, the tag-16 size plus the
                // varint size of the field number, and the length-delimited cost of the value
                // under tag 24 as computed by HashCombiner.lengthDelimited.
                size += tagSize + tagSize + numberSize + HashCombiner.lengthDelimited(length, length, messageTagSize);
            }
            unknownFields.memoizedSize = size;
            return size;
        }
        return memoizedSize;
    }
    
    @Override
    public final void merge(final Object o, final Object o2) {
        MessageSchema3Helper.merge(o, o2);
    }
    
    @Override
    public final t29 newInstance() {
        final SizeableObject messageInfo = this.messageInfo;
        t29 generatedMessage;
        // A t29 prototype is asked for the new instance through j(4); otherwise j(5) yields a
        // builder whose instance is returned.
        if (messageInfo instanceof t29) {
            generatedMessage = (t29)((t29)messageInfo).j(4);
        }
        else {
            final MessageBuilder4 messageBuilder4 = (MessageBuilder4)((t29)messageInfo).j(5);
            final boolean mutable = messageBuilder4.instance.h();
            final t29 instance = messageBuilder4.instance;
            // A builder instance that is still mutable is first made immutable through the schema
            // registered for its class and then has e() called, before being returned.
            if (mutable) {
                instance.getClass();
                SchemaRegistry.INSTANCE.schemaFor(instance.getClass()).makeImmutable(instance);
                instance.e();
                generatedMessage = messageBuilder4.instance;
            }
            else {
                generatedMessage = instance;
            }
        }
        return generatedMessage;
    }
    
    @Override
    public final void mergeFrom(final Object o, final byte[] array, final int n, final int n2, final ct2 extensionRegistry) {
        final t29 generatedMessage = (t29)o;
        // A message still sharing DEFAULT_INSTANCE gets its own fresh set before the exception, so
        // the shared default set is not the one left attached.
        if (generatedMessage.zzc == UnknownFieldSet3.DEFAULT_INSTANCE) {
            generatedMessage.zzc = UnknownFieldSet3.create();
        }
        throw MessageFormatter.unsupported(o);
    }
    
    @Override
    public final void writeTo(final Object o, final LoginWebView loginWebView) {
        throw MessageFormatter.unsupported(o);
    }
}
