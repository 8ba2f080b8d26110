/*
 * Represents a protocol-buffer style message holding an optional int32 version and a repeated list
 * of PageMessage entries. The stream constructor parses tagged fields until end of input, keeps
 * unrecognised fields as raw bytes in unknownFields, and freezes the pages list. isInitialized and
 * getSerializedSize each cache their result in a memo field. writeTo emits the version, then the
 * pages, then the preserved unknown bytes, in that order. Builders start with an empty pages list,
 * and toBuilder merges the current values in.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PageListMessage extends TypeBinding {
    public static final DelimitedMessageParser TYPE_INFO;
    public static final PageListMessage DEFAULT_INSTANCE;
    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 means not computed; once set it is returned as-is, so version and pages must not change
     * after the first size query.
     */
    public int memoizedSerializedSize;
    public final UnknownFieldSet unknownFields;
    public int version;
    public List pages; // java.util.List<app.core.PageMessage>
    /**
     * Bit 1 records that version was present; without it version is neither counted, written nor
     * accepted by isInitialized.
     */
    public int bitField0;

    static {
        TYPE_INFO = new DelimitedMessageParser((byte) 5);
        // The default instance has version 0 and no pages but leaves bitField0 at 0, so
        // isInitialized reports false and no version field is serialized.
        DEFAULT_INSTANCE = new PageListMessage();
        DEFAULT_INSTANCE.version = 0;
        DEFAULT_INSTANCE.pages = Collections.EMPTY_LIST;
    }

    public PageListMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public PageListMessage(PageListMessageBuilder pageListMessageBuilder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Only unknownFields is taken from the builder here.
        this.unknownFields = pageListMessageBuilder.unknownFields;
    }

    public PageListMessage(CodedInput codedInput, ExtensionRegistry2 extensionRegistry) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        try {
            int m;
            this.version = 0;
            this.pages = Collections.EMPTY_LIST;
            // Unknown fields are re-encoded into this buffer and become unknownFields once parsing
            // stops, whether it ends normally or by exception.
            ByteStringOutput byteStringOutput = new ByteStringOutput();
            CodedOutput codedOutput = CodedOutput.newInstance(byteStringOutput, 1);
            int length = 0;
            boolean z = false;
            while (!z) {
                try {
                    try {
                        if (false) {
                            throw (ParseException) null;
                        }
                        // Tag 0 ends the loop. Tag 8 is field 1 as a varint (1 << 3 | 0) and tag
                        // 18 is field 2 length-delimited (2 << 3 | 2). Any other tag is skipped
                        // into codedOutput, and a false return from skipField also ends parsing.
                        m = codedInput.readTag();
                        if (m != 0) {
                            if (m == 8) {
                                this.bitField0 |= 1;
                                this.version = codedInput.readInt32();
                                continue;
                            } else if (m != 18) {
                                if (codedInput.skipField(m, codedOutput)) {
                                    continue;
                                }
                            } else {
                                // Bit 2 of the local length flags marks that pages has been
                                // swapped from the shared empty list to a fresh ArrayList, so the
                                // swap happens once, on the first page.
                                if ((length & 2) != 2) {
                                    this.pages = new ArrayList();
                                    length |= 2;
                                }
                                this.pages.add(codedInput.readMessage(PageMessage.TYPE_INFO, extensionRegistry));
                                continue;
                            }
                        }
                        z = true;
                    } catch (ParseException e) {
                        // A parse failure carries this partly filled message, so callers can see
                        // what was read before the error.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // Plain I/O errors are rewrapped as a ParseException with the same message
                        // and the partial message attached.
                        ParseException e2 = new ParseException(e.getMessage());
                        e2.unfinishedMessage = this;
                        throw e2;
                    }
                } catch (Throwable th) {
                    // Even on failure the list is made unmodifiable and the unknown fields are
                    // captured before the throwable is rethrown.
                    if ((length & 2) == 2) {
                        this.pages = Collections.unmodifiableList(this.pages);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        codedOutput.flush();
                    } catch (IOException e) {
                    } finally {
                        this.unknownFields = byteStringOutput.toByteString();
                    }
                    throw th;
                }
            }
            if ((length & 2) == 2) {
                this.pages = Collections.unmodifiableList(this.pages);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                codedOutput.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = byteStringOutput.toByteString();
            }
        } catch (Throwable th) {
            // Every throwable escapes through sneakyThrow, so checked parse exceptions leave this
            // constructor unwrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // A missing version makes the message uninitialized whatever the pages hold; otherwise
        // every page must itself be initialized.
        if ((this.bitField0 & 1) != 1) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i = 0; i < this.pages.size(); i++) {
            if (!((PageMessage) this.pages.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // The size is the version field when present, plus each page encoded as field 2, plus the
        // raw unknown bytes, and it is cached for later calls.
        int c = (this.bitField0 & 1) == 1 ? CodedOutput.computeInt32Size(1, this.version) + 0 : 0;
        int i2 = c;
        for (int i3 = 0; i3 < this.pages.size(); i3++) {
            i2 += CodedOutput.computeMessageSize(2, (MessageLite) this.pages.get(i3));
        }
        int size = i2 + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final BaseRequest newBuilderForType() {
        PageListMessageBuilder pageListMessageBuilder = new PageListMessageBuilder((byte) 0);
        pageListMessageBuilder.pages = Collections.EMPTY_LIST;
        return pageListMessageBuilder;
    }

    @Override
    public final BaseRequest toBuilder() {
        PageListMessageBuilder pageListMessageBuilder = new PageListMessageBuilder((byte) 0);
        pageListMessageBuilder.pages = Collections.EMPTY_LIST;
        pageListMessageBuilder.mergeFrom(this);
        return pageListMessageBuilder;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) {
        // Called for its side effect of filling the size cache before any bytes are written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            codedOutput.writeInt32(1, this.version);
        }
        for (int i = 0; i < this.pages.size(); i++) {
            codedOutput.writeMessage(2, (MessageLite) this.pages.get(i));
        }
        codedOutput.writeRawBytes(this.unknownFields);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
