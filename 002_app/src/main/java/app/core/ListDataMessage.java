/*
 * Holds a message with two int fields, an enum kind, two int lists and a description, and converts
 * it to and from a tagged binary encoding. The stream constructor reads tags until tag 0 or a
 * failed skip, sets a presence bit in bitField0 for each scalar it reads, and keeps skipped or
 * unrecognized data in unknownFields. getSerializedSize computes and caches the total length along
 * with the two list body lengths, and writeTo depends on those lengths, so it calls
 * getSerializedSize before writing anything. Builders come from ListDataMessageBuilder, and
 * defaultInstance carries the default field values.
 */
package app.core;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.List;

public final class ListDataMessage extends TypeBinding {
  public static final DelimitedMessageParser PARSER = new DelimitedMessageParser((byte) 4);
  public static final ListDataMessage defaultInstance = new ListDataMessage();

  /**
   * Byte length of the packedValues body, filled in by getSerializedSize and written by writeTo as
   * that list's length prefix; it stays -1 until sizes are first computed.
   */
  public int packedListSize = -1;
  /**
   * Byte length of the repeatedValues body, computed and used the same way as packedListSize.
   */
  public int packedUnknownSize = -1;
  public byte memoizedIsInitialized = -1;
  /**
   * Cached encoded size, where -1 means not yet computed; once set it is returned as is, so field
   * changes made afterwards do not update it.
   */
  public int memoizedSize = -1;
  public final ByteData unknownFields;
  public int level;
  public int code;
  public Object description;
  public ClassIdConversion kind;
  public List packedValues;
  public List repeatedValues;
  /**
   * Presence bits: 1 for level, 2 for code, 4 for description, 8 for kind; only scalars whose bit
   * is set are sized and written.
   */
  public int bitField0;

  static {
    // The no-argument constructor sets only unknownFields, so the default values of the shared
    // default instance are filled in here.
    defaultInstance.level = 1;
    defaultInstance.code = 0;
    defaultInstance.description = "";
    defaultInstance.kind = ClassIdConversion.NONE;
    defaultInstance.packedValues = Collections.<Integer>emptyList();
    defaultInstance.repeatedValues = Collections.<Integer>emptyList();
  }

  public ListDataMessage() {
    this.unknownFields = ByteData.EMPTY;
  }

  public ListDataMessage(ListDataMessageBuilder builder) {
    this.unknownFields = builder.unknownFields;
  }

  public ListDataMessage(final CodedInput input) {
    try {
      // Defaults are assigned before reading, so any field absent from the input keeps them.
      level = 1;
      code = 0;
      description = "";
      kind = ClassIdConversion.NONE;
      packedValues = Collections.<Integer>emptyList();
      repeatedValues = Collections.<Integer>emptyList();
      // Local bits 0x10 and 0x20 record that packedValues or repeatedValues has already been
      // replaced by a fresh mutable list during this parse.
      int mutable_bitField0_ = 0;
      final ByteStringOutput unknownFieldsByteStringOutput = new ByteStringOutput();
      // Skipped fields and unrecognized enum values are copied into this buffer, which becomes
      // unknownFields at the end.
      final CodedOutput unknownFieldsCodedOutput =
          CodedOutput.newInstance(unknownFieldsByteStringOutput, 1);
      try {
        boolean done = false;
        while (!done) {
          final int tag = input.readTag();
          // Each tag is the field number times eight plus the wire type, so 8, 16, 24, 32 and 40
          // are varint fields 1 to 5, while 34, 42 and 50 are length-delimited fields 4, 5 and 6.
          switch (tag) {
            case 0:
              done = true;
              break;
            default:
              {
                if (!input.skipField(tag, unknownFieldsCodedOutput)) {
                  done = true;
                }
                break;
              }
            case 8:
              {
                this.bitField0 |= 1;
                this.level = input.readInt32();
                break;
              }
            case 16:
              {
                this.bitField0 |= 2;
                this.code = input.readInt32();
                break;
              }
            case 24:
              {
                final int rawValue = input.readInt32();
                final ClassIdConversion value;
                // Only numbers 0 to 2 map to a kind; any other number, such as 7, leaves kind and
                // bit 8 unchanged.
                switch (rawValue) {
                  case 0:
                    value = ClassIdConversion.NONE;
                    break;
                  case 1:
                    value = ClassIdConversion.INTERNAL_TO_CLASS_ID;
                    break;
                  case 2:
                    value = ClassIdConversion.DESC_TO_CLASS_ID;
                    break;
                  default:
                    value = null;
                    break;
                }
                if (value == null) {
                  // Unrecognized values are kept as unknown fields
                  unknownFieldsCodedOutput.writeRawVarint32(tag);
                  unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                } else {
                  this.bitField0 |= 8;
                  this.kind = value;
                }
                break;
              }
            case 32:
              {
                // Unpacked entries for field 4 share the 0x10 bit with the packed case, so both
                // encodings append to the same list.
                if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                  this.packedValues = new java.util.ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000010;
                }
                this.packedValues.add(input.readInt32());
                break;
              }
            case 34:
              {
                final int length = input.readInt32();
                // The length prefix bounds the packed run, and the list is replaced only when the
                // run is non-empty, so a zero-length run keeps the current list.
                final int limit = input.pushLimit(length);
                if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)
                    && input.getBytesUntilLimit() > 0) {
                  this.packedValues = new java.util.ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000010;
                }
                while (input.getBytesUntilLimit() > 0) {
                  this.packedValues.add(input.readInt32());
                }
                // Restores the outer limit so reading continues with the rest of the message after
                // the run.
                input.popLimit(limit);
                break;
              }
            case 40:
              {
                if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
                  this.repeatedValues = new java.util.ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000020;
                }
                this.repeatedValues.add(input.readInt32());
                break;
              }
            case 42:
              {
                final int length = input.readInt32();
                final int limit = input.pushLimit(length);
                if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)
                    && input.getBytesUntilLimit() > 0) {
                  this.repeatedValues = new java.util.ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000020;
                }
                while (input.getBytesUntilLimit() > 0) {
                  this.repeatedValues.add(input.readInt32());
                }
                input.popLimit(limit);
                break;
              }
            case 50:
              {
                // The description is kept as raw bytes; size and write code convert it only when
                // it holds a String.
                final LiteralByteData bs = input.readBytes();
                this.bitField0 |= 4;
                this.description = bs;
                break;
              }
          }
        }
      } catch (ParseException e) {
        // The partly filled message travels with the exception, so a caller can see what was read
        // before the failure.
        e.unfinishedMessage = this;
        throw e;
      } catch (IOException e) {
        // I/O failures are rewrapped as a ParseException that keeps the original message.
        final ParseException ex = new ParseException(e.getMessage());
        ex.unfinishedMessage = this;
        throw ex;
      } finally {
        // Runs after success and failure alike: lists filled during this parse become
        // unmodifiable, and the unknown data gathered so far is kept.
        if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
          this.packedValues = Collections.unmodifiableList(this.packedValues);
        }
        if ((mutable_bitField0_ & 0x00000020) == 0x00000020) {
          this.repeatedValues = Collections.unmodifiableList(this.repeatedValues);
        }
        try {
          // A flush failure is ignored, so unknownFields is still assigned from whatever bytes
          // reached the buffer.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsByteStringOutput.toByteString();
        }
      }
    } catch (Throwable t) {
      // Anything escaping the parse is rethrown as is, not wrapped.
      throw sneakyThrow(t);
    }
  }

  @Override
  public final boolean isInitialized() {
    // No field is required, so the first call stores 1 in the cache and returns true.
    final byte memoizedIsInitialized = this.memoizedIsInitialized;
    if (memoizedIsInitialized == 1) {
      return true;
    }
    if (memoizedIsInitialized == 0) {
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final int getSerializedSize() {
    // Sums the tag and value sizes of present scalars, each non-empty list body with its tag and
    // length prefix, the description bytes and the unknown bytes, then caches the total.
    int size = 0;
    final int memoizedSize = this.memoizedSize;
    if (memoizedSize != -1) {
      return memoizedSize;
    }
    if ((this.bitField0 & 0x00000001) == 0x00000001) {
      size += CodedOutput.computeInt32Size(1, this.level);
    }
    if ((this.bitField0 & 0x00000002) == 0x00000002) {
      size += CodedOutput.computeInt32Size(2, this.code);
    }
    if ((this.bitField0 & 0x00000008) == 0x00000008) {
      size += CodedOutput.computeEnumSize(3, this.kind.number);
    }
    {
      int dataSize = 0;
      // Example: packedValues [1, 300] gives a 3-byte body (1 + 2 varint bytes), plus 1 tag byte
      // and 1 length byte, so 5 bytes; an empty list adds nothing.
      for (int i = 0; i < this.packedValues.size(); ++i) {
        dataSize += CodedOutput.computeInt32SizeNoTag((int) this.packedValues.get(i));
      }
      size += dataSize;
      if (!this.packedValues.isEmpty()) {
        // One byte covers the tag, because tags 34 and 42 each fit in a single varint byte.
        size += 1;
        size += CodedOutput.computeInt32SizeNoTag(dataSize);
      }
      // writeTo reads this as the length prefix, so sizes must be computed before any list is
      // written.
      this.packedListSize = dataSize;
    }
    {
      int dataSize = 0;
      for (int i = 0; i < this.repeatedValues.size(); ++i) {
        dataSize += CodedOutput.computeInt32SizeNoTag((int) this.repeatedValues.get(i));
      }
      size += dataSize;
      if (!this.repeatedValues.isEmpty()) {
        size += 1;
        size += CodedOutput.computeInt32SizeNoTag(dataSize);
      }
      this.packedUnknownSize = dataSize;
    }
    if ((this.bitField0 & 0x00000004) == 0x00000004) {
      final Object ref = this.description;
      ByteData b;
      // A String description is encoded as UTF-8 once and the bytes replace it, so later calls
      // reuse them; for "abc" this adds 1 tag byte, 1 length byte and 3 data bytes.
      if (ref instanceof String) {
        try {
          b = new LiteralByteData(((String) ref).getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
          ErrorThrower.raise("UTF-8 not supported?", e);
          return 0;
        }
        this.description = b;
      } else {
        b = (ByteData) ref;
      }
      final int wrappedTag = CodedOutput.computeTagSize(6);
      size += wrappedTag + CodedOutput.computeRawVarint32Size(b.size()) + b.size();
    }
    // Unknown bytes are counted as stored, since writeTo copies them verbatim.
    size += this.unknownFields.size();
    return this.memoizedSize = size;
  }

  @Override
  public final MessageBuilder newBuilderForType() {
    return ListDataMessageBuilder.create();
  }

  @Override
  public final MessageBuilder toBuilder() {
    // The builder is filled from this message's current values through mergeFrom.
    ListDataMessageBuilder builder = ListDataMessageBuilder.create();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final void writeTo(final CodedOutput output) {
    // Called for its side effect of filling packedListSize and packedUnknownSize, which the list
    // prefixes below need.
    this.getSerializedSize();
    if ((this.bitField0 & 0x00000001) == 0x00000001) {
      output.writeInt32(1, this.level);
    }
    if ((this.bitField0 & 0x00000002) == 0x00000002) {
      output.writeInt32(2, this.code);
    }
    if ((this.bitField0 & 0x00000008) == 0x00000008) {
      output.writeEnum(3, this.kind.number);
    }
    // Both lists are written in packed form under tags 34 and 42, whichever form they were read
    // in, and an empty list writes neither tag nor prefix.
    if (this.packedValues.size() > 0) {
      output.writeRawVarint32(34);
      output.writeRawVarint32(this.packedListSize);
    }
    for (int i = 0; i < this.packedValues.size(); ++i) {
      output.writeInt32NoTag((int) this.packedValues.get(i));
    }
    if (this.repeatedValues.size() > 0) {
      output.writeRawVarint32(42);
      output.writeRawVarint32(this.packedUnknownSize);
    }
    for (int i = 0; i < this.repeatedValues.size(); ++i) {
      output.writeInt32NoTag((int) this.repeatedValues.get(i));
    }
    if ((this.bitField0 & 0x00000004) == 0x00000004) {
      final Object ref = this.description;
      ByteData b;
      if (ref instanceof String) {
        try {
          b = new LiteralByteData(((String) ref).getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
          ErrorThrower.raise("UTF-8 not supported?", e);
          return;
        }
        this.description = b;
      } else {
        b = (ByteData) ref;
      }
      output.writeTag(6, 2);
      output.writeRawVarint32(b.size());
      output.writeRawBytes(b);
    }
    // Data kept from parsing is written back unchanged after all known fields.
    output.writeRawBytes(this.unknownFields);
  }

  // Rethrows checked parse errors without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
