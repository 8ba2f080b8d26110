/*
 * Holds a protocol-buffer style message and parses it field by field straight from a coded input
 * stream. Singular fields record their presence in bitField0: mode 1, flags 2, primary 4, count 8,
 * secondary 16, level 32. getSerializedSize counts only the present fields and writeTo writes only
 * those. writeTo goes in field-number order 1 to 8, then field 31, then extensions, then unknown
 * fields. Repeated fields start as the shared empty list, and any list the parser fills is wrapped
 * as unmodifiable when parsing ends. isInitialized and getSerializedSize cache their results, with
 * -1 meaning not yet computed, so fields must not change after either has been called.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionConfigMessage extends AbstractMessage {
    public static final DelimitedMessageParser PARSER = new DelimitedMessageParser((byte) 23);
    public static final SessionConfigMessage DEFAULT_INSTANCE;

    public ProfileMessage primary;
    public List items;
    public List entries;
    public List extras;
    public ProfileMessage secondary;
    public int count;
    public int mode;
    public int bitField0;
    public int level;
    public int flags;
    public byte memoizedIsInitialized;
    public int memoizedSize;
    public final UnknownFieldSet unknownFields;

    static {
        // The default instance carries mode 6, empty lists and no presence bits, so none of its
        // own fields are written.
        DEFAULT_INSTANCE = new SessionConfigMessage();

        DEFAULT_INSTANCE.mode = 6;
        DEFAULT_INSTANCE.flags = 0;
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.primary = ProfileMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.count = 0;
        DEFAULT_INSTANCE.secondary = ProfileMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.level = 0;
        DEFAULT_INSTANCE.entries = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.extras = Collections.EMPTY_LIST;
    }

    public SessionConfigMessage() {
        // -1 means that neither the initialized check nor the size has been computed yet.
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public SessionConfigMessage(SessionConfigBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public SessionConfigMessage(CodedInput input, ExtensionRegistry2 registry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        try {
            // The same defaults as the default instance are set first, so any field absent from
            // the input keeps them.
            this.mode = 6;
            this.flags = 0;
            this.items = Collections.EMPTY_LIST;
            this.primary = ProfileMessage.DEFAULT_INSTANCE;
            this.count = 0;
            this.secondary = ProfileMessage.DEFAULT_INSTANCE;
            this.level = 0;
            this.entries = Collections.EMPTY_LIST;
            this.extras = Collections.EMPTY_LIST;

            // out writes into byteOutput, whose bytes become unknownFields once parsing stops.
            ByteStringOutput byteOutput = new ByteStringOutput();
            CodedOutput out = CodedOutput.newInstance(byteOutput, 1);

            // bits tracks which repeated lists have been replaced by a fresh ArrayList: 4 for
            // items, 128 for entries, 256 for extras. It is separate from bitField0, which tracks
            // singular fields.
            int bits = 0;
            boolean done = false;
            try {
                while (!done) {
                    // Each tag is the field number shifted left by three plus the wire type. For
                    // example, 26 is field 3 with type 2 (length-delimited), and 248 is field 31
                    // with type 0 (varint). A tag of 0 means the input has ended.
                    int tag = input.readTag();
                    ProfileBuilderHolder builder = null;

                    switch (tag) {
                        case 0:
                            done = true;
                            continue;

                        case 8:
                            this.bitField0 |= 1;
                            this.mode = input.readInt32();
                            continue;
                        case 16:
                            this.bitField0 |= 2;
                            this.flags = input.readInt32();
                            continue;
                        case 26:
                            // The first occurrence swaps the shared empty list for a mutable one,
                            // and later occurrences append to it.
                            if ((bits & 4) != 4) {
                                this.items = new ArrayList();
                                bits |= 4;
                            }

                            this.items.add(input.readMessage(ItemMessage.PARSER, registry));
                            continue;
                        case 34:
                            // If primary was already read, the new copy is merged into the old one
                            // through a builder instead of replacing it, so repeated occurrences
                            // of field 4 combine.
                            if ((this.bitField0 & 4) == 4) {
                                builder = ProfileMessage.newBuilder(this.primary);
                            }

                            ProfileMessage userMessage = (ProfileMessage) input.readMessage(ProfileMessage.PARSER, registry);
                            this.primary = userMessage;
                            if (builder != null) {
                                builder.mergeFrom(userMessage);
                                this.primary = builder.build();
                            }
                            this.bitField0 |= 4;
                            continue;
                        case 40:
                            this.bitField0 |= 8;
                            this.count = input.readInt32();
                            continue;
                        case 50:
                            // Repeated occurrences of field 6 are merged into secondary the same
                            // way as for primary.
                            if ((this.bitField0 & 16) == 16) {
                                builder = ProfileMessage.newBuilder(this.secondary);
                            }

                            ProfileMessage userMessage2 = (ProfileMessage) input.readMessage(ProfileMessage.PARSER, registry);
                            this.secondary = userMessage2;
                            if (builder != null) {
                                builder.mergeFrom(userMessage2);
                                this.secondary = builder.build();
                            }
                            this.bitField0 |= 16;
                            continue;
                        case 56:
                            this.bitField0 |= 32;
                            this.level = input.readInt32();
                            continue;
                        case 66:
                            if ((bits & 128) != 128) {
                                this.entries = new ArrayList();
                                bits |= 128;
                            }
                            this.entries.add(input.readMessage(PageListMessage.TYPE_INFO, registry));
                            continue;
                        case 248:
                            if ((bits & 256) != 256) {
                                this.extras = new ArrayList();
                                bits |= 256;
                            }
                            this.extras.add(Integer.valueOf(input.readInt32()));
                            continue;
                        // Tag 250 is field 31 in packed form: a length followed by varints.
                        // pushLimit confines reads to that many bytes and returns the previous
                        // limit, which popLimit restores. An empty packed run leaves extras
                        // unchanged, so it is still the shared empty list if nothing came before.
                        case 250:
                            int length = input.pushLimit(input.readInt32());
                            if ((bits & 256) != 256 && input.getBytesUntilLimit() > 0) {
                                this.extras = new ArrayList();
                                bits |= 256;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.extras.add(Integer.valueOf(input.readInt32()));
                            }
                            input.popLimit(length);
                            continue;

                        default:
                            // parseUnknownField is given out as the sink for unrecognised fields.
                            // When it returns false, the loop ends as if the input had run out.
                            if (parseUnknownField(input, out, registry, tag)) {
                                continue;
                            }
                            done = true;
                    }
                }
            } catch (ParseException e) {
                // The partly built message is attached to the exception, so callers can still see
                // what was read before the failure.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e) {
                // Plain I/O failures become a ParseException that carries the same message and the
                // partial message.
                ParseException parseEx = new ParseException(e.getMessage());
                parseEx.unfinishedMessage = this;
                throw parseEx;
            } finally {
                // This block runs on success and on failure, so every list the parser created is
                // frozen even when an exception is leaving.
                if ((bits & 4) == 4) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                if ((bits & 128) == 128) {
                    this.entries = Collections.unmodifiableList(this.entries);
                }
                if ((bits & 256) == 256) {
                    this.extras = Collections.unmodifiableList(this.extras);
                }
                try {
                    // A flush failure is ignored, and the bytes gathered so far still become
                    // unknownFields.
                    out.flush();
                } catch (IOException e) {

                } finally {
                    this.unknownFields = byteOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        } catch (Throwable t) {
            // Any throwable, including the ParseException above, is rethrown unchanged without a
            // checked-exception declaration.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public boolean isInitialized() {
        // memoizedIsInitialized is 1 for true, 0 for false and -1 for not yet checked.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // flags (field 2) is the one singular field that must be present, and its absence alone
        // makes the message uninitialized.
        if ((this.bitField0 & 2) != 2) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ItemMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        // primary and secondary are checked only when present; when absent they hold the default
        // instance.
        if ((this.bitField0 & 4) == 4 && !this.primary.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField0 & 16) == 16 && !this.secondary.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int j = 0; j < this.entries.size(); j++) {
            if (!((PageListMessage) this.entries.get(j)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // Each computeInt32Size includes a one-byte tag for field numbers up to 15. For example,
        // mode 6 as field 1 adds 1 tag byte plus 1 value byte, 2 bytes in all.
        int size2 = (this.bitField0 & 1) == 1 ? 0 + CodedOutput.computeInt32Size(1, this.mode) : 0;
        if ((this.bitField0 & 2) == 2) {
            size2 += CodedOutput.computeInt32Size(2, this.flags);
        }
        for (int i = 0; i < this.items.size(); i++) {
            size2 += CodedOutput.computeMessageSize(3, (MessageLite) this.items.get(i));
        }
        if ((this.bitField0 & 4) == 4) {
            size2 += CodedOutput.computeMessageSize(4, this.primary);
        }
        if ((this.bitField0 & 8) == 8) {
            size2 += CodedOutput.computeInt32Size(5, this.count);
        }
        if ((this.bitField0 & 16) == 16) {
            size2 += CodedOutput.computeMessageSize(6, this.secondary);
        }
        if ((this.bitField0 & 32) == 32) {
            size2 += CodedOutput.computeInt32Size(7, this.level);
        }
        for (int j = 0; j < this.entries.size(); j++) {
            size2 += CodedOutput.computeMessageSize(8, (MessageLite) this.entries.get(j));
        }
        int dataSize = 0;
        // Only the value sizes are summed here. For example, extras [1, 300] give 1 + 2 = 3 data
        // bytes, or 7 bytes once the tags are added.
        for (int j2 = 0; j2 < this.extras.size(); j2++) {
            dataSize += CodedOutput.computeInt32SizeNoTag(((Integer) this.extras.get(j2)).intValue());
        }
        // Field 31 is written unpacked, so each element carries a two-byte tag.
        int size3 = size2 + dataSize + (this.extras.size() * 2) + getExtensionsSerializedSize();
        // Unknown fields are counted so that the cached size matches what writeTo emits.
        this.memoizedSize = this.unknownFields.size() + size3;
        return this.memoizedSize;
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return SessionConfigBuilder.create();
    }

    @Override
    public MessageBuilder toBuilder() {
        SessionConfigBuilder builder = SessionConfigBuilder.create();
        builder.mergeFrom(this);

        return builder;
    }

    @Override
    public void writeTo(CodedOutput output) {
        // Computing the size first fills memoizedSize before any bytes are written.
        getSerializedSize();
        // The extension writer is created before the regular fields but used only after field 31,
        // with 200 as its bound.
        TaggedHolder extensionWriter = new TaggedHolder(this);
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.mode);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.flags);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(3, (MessageLite) this.items.get(i));
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(4, this.primary);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeInt32(5, this.count);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeMessage(6, this.secondary);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeInt32(7, this.level);
        }
        for (int j = 0; j < this.entries.size(); j++) {
            output.writeMessage(8, (MessageLite) this.entries.get(j));
        }
        for (int j2 = 0; j2 < this.extras.size(); j2++) {
            // Each element is written with its own tag, matching the unpacked size counted in
            // getSerializedSize.
            output.writeInt32(31, ((Integer) this.extras.get(j2)).intValue());
        }
        extensionWriter.writeFields(200, output);
        // Unknown fields kept from parsing are written last, unchanged.
        output.writeUnknownFields(this.unknownFields);
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // With T inferred as RuntimeException at the call site, the cast is unchecked and erased,
        // so the original throwable leaves with its own type. The method never returns, and its
        // return type only lets the caller write throw.
        throw (T) thrown;
    }
}
