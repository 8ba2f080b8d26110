/*
 * Holds protocol-buffer fields that a message did not recognise, as parallel arrays of tags and
 * values filled up to count, and can size and write them back in wire format. A tag packs the
 * field number above three wire-type bits. Type 0 values are Long varints, 1 Long fixed64, 2
 * ByteSequence length-delimited data, 3 a nested set written as a group and 5 Integer fixed32.
 * Only sets made by newInstance accept storeField; the shared empty DEFAULT_INSTANCE is immutable.
 * Entries keep insertion order, and duplicates are allowed.
 */
package app.core;

import java.util.Arrays;

public final class UnknownFieldSet3 {
    public static final UnknownFieldSet3 DEFAULT_INSTANCE;
    /**
     * Number of live entries; the arrays may be longer.
     */
    public int count;
    public boolean mutable;
    /**
     * A value of -1 means the size has not been computed yet.
     */
    public int memoizedSize;
    public int[] tags;
    public Object[] values;

    static {
        DEFAULT_INSTANCE = new UnknownFieldSet3(0, new int[0], new Object[0], false);
    }

    public UnknownFieldSet3(int count, int[] tags, Object[] values, boolean mutable) {
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSet3 newInstance() {
        return new UnknownFieldSet3(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size == -1) {
            size = 0;
            // Each entry adds its tag's varint size plus its payload; for example, field 1 as
            // varint 300 adds 1 + 2 = 3 bytes.
            for (int i = 0; i < this.count; i++) {
                final int tag = this.tags[i];
                final int fieldNumber = tag >>> 3;
                switch (tag & 0x7) {
                    case 0: {
                        final long value = (Long) this.values[i];
                        // Sizing fieldNumber << 3 without the wire bits is enough, because those
                        // low bits never change a varint's length.
                        final int tagSize = CodedOutput.varintSize(fieldNumber << 3);
                        size = CodedOutput.varint64Size(value) + tagSize + size;
                        break;
                    }
                    case 1: {
                        // Fixed64 payloads are always 8 bytes, and fixed32 payloads are always 4.
                        size = CodedOutput.varintSize(fieldNumber << 3) + 8 + size;
                        break;
                    }
                    case 2: {
                        final ByteSequence bytes = (ByteSequence) this.values[i];
                        final int tagSize = CodedOutput.varintSize(fieldNumber << 3);
                        final int length = bytes.size();
                        size = SizeMath.lengthDelimitedTotal(length, length, tagSize, size);
                        break;
                    }
                    case 3: {
                        final int tagSize = CodedOutput.varintSize(fieldNumber << 3);
                        // a group is framed by a start tag and an end tag
                        final int groupTagsSize = tagSize + tagSize;
                        size = ((UnknownFieldSet3) this.values[i]).getSerializedSize() + groupTagsSize + size;
                        break;
                    }
                    case 5: {
                        size = CodedOutput.varintSize(fieldNumber << 3) + 4 + size;
                        break;
                    }
                    default: {
                        // Wire types 4, 6 and 7 cannot be sized and fail.
                        throw new IllegalStateException(new WireTypeException());
                    }
                }
            }
            // The computed size is cached for later calls.
            this.memoizedSize = size;
        }
        return size;
    }

    public final void storeField(final int tag, final Object value) {
        // Appends at the end, growing the arrays first; an immutable set instead goes to
        // PlatformAdapter.throwUnsupported and stores nothing.
        if (this.mutable) {
            this.ensureCapacity(this.count + 1);
            int[] tags = this.tags;
            final int count = this.count;
            tags[count] = tag;
            this.values[count] = value;
            this.count = count + 1;
            return;
        }
        PlatformAdapter.throwUnsupported();
    }

    public final void writeTo(final MessageWriter writer) throws InvalidMessageException {
        // Entries are written in stored order, each with its tag and a payload matching its wire
        // type.
        final CodedOutput codedOutput = (CodedOutput) writer.output;
        final int count = this.count;
        if (count != 0) {
            for (int i = 0; i < count; ++i) {
                final int tag = this.tags[i];
                final Object value = this.values[i];
                final int fieldNumber = tag >>> 3;
                final int wireType = tag & 0x7;
                if (wireType != 0) {
                    if (wireType != 1) {
                        if (wireType != 2) {
                            if (wireType != 3) {
                                if (wireType != 5) {
                                    // An unsupported wire type stops writing here, leaving later
                                    // entries unwritten.
                                    PlatformAdapter.wrapAndThrow(new WireTypeException());
                                    return;
                                }
                                codedOutput.writeFixed32Field(fieldNumber, (Integer) value);
                            }
                            else {
                                // A group is written as a start tag (type 3), then the nested set,
                                // then an end tag (type 4).
                                codedOutput.writeTag(fieldNumber, 3);
                                ((UnknownFieldSet3) value).writeTo(writer);
                                codedOutput.writeTag(fieldNumber, 4);
                            }
                        }
                        else {
                            final ByteSequence bytes = (ByteSequence) value;
                            // The length-delimited tag is assembled by hand: the field number
                            // shifted left by 3 with wire type 2, followed by the byte count and
                            // the bytes.
                            codedOutput.writeVarint32(fieldNumber << 3 | 0x2);
                            codedOutput.writeVarint32(bytes.size());
                            bytes.writeTo(codedOutput);
                        }
                    }
                    else {
                        codedOutput.writeFixed64Field(fieldNumber, (Long) value);
                    }
                }
                else {
                    codedOutput.writeVarint64Field(fieldNumber, (Long) value);
                }
            }
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && other instanceof UnknownFieldSet3) {
            final UnknownFieldSet3 unknownFieldSet3 = (UnknownFieldSet3) other;
            final int count = this.count;
            // Only the first count tags and values are compared, so spare capacity, mutability and
            // the cached size do not affect equality; values use their own equals.
            if (count == unknownFieldSet3.count) {
                final int[] tags = this.tags;
                final int[] tags2 = unknownFieldSet3.tags;
                int i = 0;
                while (i < count) {
                    if (tags[i] != tags2[i]) {
                        return false;
                    }
                    ++i;
                }
                final Object[] values = this.values;
                final Object[] values2 = unknownFieldSet3.values;
                for (int count2 = this.count, j = 0; j < count2; ++j) {
                    if (!values[j].equals(values2[j])) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int count = this.count;
        // Mixes count, tags and values just as equals compares them; an empty set hashes to (527 *
        // 31 + 17) * 31 + 17 = 506991.
        final int countHash = count + 527;
        final int[] tags = this.tags;
        int index = 0;
        int valuesHash = 17;
        int tagsHash = 17;
        for (int k = 0; k < count; ++k) {
            tagsHash = tagsHash * 31 + tags[k];
        }
        final int combined = (countHash * 31 + tagsHash) * 31;
        final Object[] values = this.values;
        final int count2 = this.count;
        for (; index < count2; ++index) {
            valuesHash = valuesHash * 31 + values[index].hashCode();
        }
        return combined + valuesHash;
    }

    /**
     * Grows to the largest of 1.5 times count, minCapacity and 8; storing a ninth entry into a
     * full 8-slot set gives 12 slots.
     */
    public final void ensureCapacity(final int minCapacity) {
        final int[] tags = this.tags;
        if (minCapacity > tags.length) {
            final int count = this.count;
            final int grown = count / 2 + count;
            final int capacity = Math.max(Math.max(grown, minCapacity), 8);
            this.tags = Arrays.copyOf(tags, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
    }
}
