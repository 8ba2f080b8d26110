/*
 * Decodes protocol-buffer wire data from a slice of a byte array. Tags, varints and little-endian
 * fixed-width values are read by advancing a shared position toward bufferEnd. pushLimit narrows
 * bufferEnd to a byte limit by moving the excess into bufferSizeAfterLimit.
 * recomputeBufferSizeAfterLimit re-derives that split whenever the limit changes. Every read
 * method checks position against bufferEnd, so a pushed limit also bounds tag and value reads.
 */
package app.core;

public final class ByteArrayCodedReader extends ObjectProperty {
    public int lastTag;
    public final byte[] buffer;
    public int currentLimit;
    public int bufferEnd;
    public int bufferSizeAfterLimit;
    public final int bufferStart;
    public int position;

    public ByteArrayCodedReader(byte[] buffer, int offset, int length, boolean unused) {
        super(0, 0);
        // Starts with no limit, so recomputeBufferSizeAfterLimit hides nothing until pushLimit
        // sets one. The boolean argument is not stored.
        this.currentLimit = Integer.MAX_VALUE;
        this.buffer = buffer;
        this.bufferEnd = length + offset;
        this.position = offset;
        this.bufferStart = offset;
    }

    @Override
    public final int readTag() {
        try {
            // At the end of the readable range this yields 0 instead of throwing, and lastTag
            // records it.
            if (isAtEnd()) {
                this.lastTag = 0;
                return 0;
            }
            int tag = readRawVarint32();
            this.lastTag = tag;
            // The field number is the tag shifted right by three; for example, tag 0x08 is field
            // 1, wire type 0. A field number of zero is rejected.
            if (tag >>> 3 == 0) {
                throw new ProtocolException("Protocol message contained an invalid tag (zero).");
            }
            return tag;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public final int readFixed32() {
        try {
            int pos = this.position;
            // The length check runs before position moves, so a truncated read leaves position
            // unchanged.
            if (this.bufferEnd - pos < 4) {
                throw ProtocolException.truncatedMessage();
            }
            this.position = pos + 4;
            byte[] buf = this.buffer;
            // Assembles the value little-endian: bytes 01 00 00 00 give 1, and 00 00 00 80 give
            // Integer.MIN_VALUE.
            int partial = buf[pos] & 0xff | (buf[pos + 1] & 0xff) << 8 | (buf[pos + 2] & 0xff) << 16;
            pos += 3;
            return (buf[pos] & 0xff) << 24 | partial;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public final long readFixed64() {
        try {
            int pos = this.position;
            // As with readFixed32, the bounds check comes before position is advanced. Bytes are
            // combined little-endian with the eighth byte in bits 56–63.
            if (this.bufferEnd - pos < 8) {
                throw ProtocolException.truncatedMessage();
            }
            this.position = pos + 8;
            byte[] buf = this.buffer;
            long low = buf[pos] & 0xffL;
            long combined = (buf[pos + 1] & 0xffL) << 8 | low | (buf[pos + 2] & 0xffL) << 16 | (buf[pos + 3] & 0xffL) << 24
                    | (buf[pos + 4] & 0xffL) << 32 | (buf[pos + 5] & 0xffL) << 40 | (buf[pos + 6] & 0xffL) << 48;
            pos += 7;
            return combined | (buf[pos] & 0xffL) << 56;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Fast path decodes in place when at least ten bytes remain; otherwise falls back to the byte-by-byte reader.
    public final int readRawVarint32() {
        int pos = this.position;
        int end = this.bufferEnd;
        if (end != pos) {
            int next = pos + 1;
            byte[] buf = this.buffer;
            byte first = buf[pos];
            // A non-negative first byte has no continuation bit, so values 0–127 take one byte.
            if (first >= 0) {
                this.position = next;
                return first;
            }
            // Requires nine bytes after the first, ten in all, so the unrolled path can read a
            // maximum-length varint without bounds checks.
            if (end - next >= 9) {
                int idx2 = pos + 2;
                // Bytes are combined by XOR, and sign extension makes the sign show whether the
                // varint has ended. For 300 (bytes AC 02), first is -84 and 2<<7 is 256; 256 ^ -84
                // is negative, and XOR with -128 gives 300 at pos+2.
                int value2 = buf[next] << 7 ^ first;
                int result;
                if (value2 < 0) {
                    result = value2 ^ -128;
                } else {
                    int idx3 = pos + 3;
                    int value3 = buf[idx2] << 14 ^ value2;
                    if (value3 < 0) {
                        idx2 = pos + 4;
                        int value4 = value3 ^ buf[idx3] << 21;
                        if (value4 >= 0) {
                            idx3 = pos + 5;
                            byte b1 = buf[idx2];
                            // The constant XOR clears the bits that earlier continuation bytes
                            // left in the result. Bytes past the fifth only advance the index,
                            // because they cannot contribute to a 32-bit value.
                            result = value4 ^ b1 << 28 ^ 266354560;
                            if (b1 < 0) {
                                idx2 = pos + 6;
                                if (buf[idx3] < 0) {
                                    idx3 = pos + 7;
                                    if (buf[idx2] >= 0) {
                                        idx2 = idx3;
                                    } else {
                                        idx2 = pos + 8;
                                        if (buf[idx3] < 0) {
                                            idx3 = pos + 9;
                                            if (buf[idx2] >= 0) {
                                                idx2 = idx3;
                                            } else {
                                                pos += 10;
                                                // If the tenth byte still has its continuation bit,
                                                // the slow path rereads from the unchanged position
                                                // and throws the malformed-varint error.
                                                if (buf[idx3] < 0) {
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                                idx2 = pos;
                                            }
                                        }
                                    }
                                }
                            } else {
                                idx2 = idx3;
                            }
                        } else {
                            result = value4 ^ -2080896;
                        }
                    } else {
                        result = value3 ^ 16256;
                        idx2 = idx3;
                    }
                }
                this.position = idx2;
                return result;
            }
        }
        // Reached on an empty range or when fewer than ten bytes remain. The slow path then
        // reports truncation if the bytes run out.
        return (int) readRawVarint64SlowPath();
    }

    public final long readRawVarint64() {
        int pos = this.position;
        int end = this.bufferEnd;
        if (end != pos) {
            int next = pos + 1;
            byte[] buf = this.buffer;
            byte first = buf[pos];
            if (first >= 0) {
                this.position = next;
                return first;
            }
            // Same unrolled XOR scheme as readRawVarint32. Here every byte up to the tenth
            // contributes to the 64-bit result.
            if (end - next >= 9) {
                int idx2 = pos + 2;
                int value2 = buf[next] << 7 ^ first;
                long result;
                if (value2 < 0) {
                    result = value2 ^ -128;
                } else {
                    int idx3 = pos + 3;
                    int value3 = buf[idx2] << 14 ^ value2;
                    if (value3 >= 0) {
                        result = value3 ^ 16256;
                        idx2 = idx3;
                    } else {
                        int idx4 = pos + 4;
                        int value4 = value3 ^ buf[idx3] << 21;
                        if (value4 >= 0) {
                            idx2 = pos + 5;
                            long partial1 = value4 ^ (long) buf[idx4] << 28;
                            long partial2;
                            if (partial1 < 0L) {
                                idx4 = pos + 6;
                                long partial3 = partial1 ^ (long) buf[idx2] << 35;
                                long partial4;
                                if (partial3 < 0L) {
                                    partial4 = -34093383808L;
                                    result = partial4 ^ partial3;
                                    idx2 = idx4;
                                } else {
                                    idx2 = pos + 7;
                                    partial1 = partial3 ^ (long) buf[idx4] << 42;
                                    if (partial1 >= 0L) {
                                        partial2 = 4363953127296L;
                                        result = partial2 ^ partial1;
                                    } else {
                                        idx4 = pos + 8;
                                        partial3 = partial1 ^ (long) buf[idx2] << 49;
                                        if (partial3 >= 0L) {
                                            idx2 = pos + 9;
                                            result = partial3 ^ (long) buf[idx4] << 56 ^ 71499008037633920L;
                                            if (result < 0L) {
                                                pos += 10;
                                                // A continuation bit on the tenth byte hands the
                                                // decode to the slow path, which throws there.
                                                if (buf[idx2] < 0L) {
                                                    return readRawVarint64SlowPath();
                                                }
                                                idx2 = pos;
                                            }
                                        } else {
                                            partial4 = -558586000294016L;
                                            result = partial4 ^ partial3;
                                            idx2 = idx4;
                                        }
                                    }
                                }
                            } else {
                                partial2 = 266354560L;
                                result = partial2 ^ partial1;
                            }
                        } else {
                            result = value4 ^ -2080896;
                            idx2 = idx4;
                        }
                    }
                }
                this.position = idx2;
                return result;
            }
        }
        return readRawVarint64SlowPath();
    }

    public final long readRawVarint64SlowPath() {
        try {
            long result = 0L;
            // Shifts 0, 7, … 63 allow at most ten bytes. The position advances per byte, so on
            // failure it is left past the bytes already consumed.
            for (int shift = 0; shift < 64; shift += 7) {
                int pos = this.position;
                if (pos == this.bufferEnd) {
                    throw ProtocolException.truncatedMessage();
                }
                this.position = pos + 1;
                byte b = this.buffer[pos];
                // Keeps only the seven payload bits of each byte. Clearing bit 7 in the test below
                // ends the value.
                result |= (long) (b & 127) << shift;
                if ((b & 128) == 0) {
                    return result;
                }
            }
            throw new ProtocolException("CodedInputStream encountered a malformed varint.");
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public final void recomputeBufferSizeAfterLimit() {
        // First restores any bytes hidden by the previous limit. Then it hides whatever lies
        // beyond currentLimit. Example: bufferStart 0, full end 100, limit 30 gives bufferEnd 30
        // and bufferSizeAfterLimit 70.
        int newEnd = this.bufferEnd + this.bufferSizeAfterLimit;
        this.bufferEnd = newEnd;
        int bufferedBytes = newEnd - this.bufferStart;
        int limit = this.currentLimit;
        if (bufferedBytes > limit) {
            this.bufferEnd = newEnd - (this.bufferSizeAfterLimit = bufferedBytes - limit);
            return;
        }
        this.bufferSizeAfterLimit = 0;
    }

    @Override
    public final int getBytesUntilLimit() {
        // Returns the number of bytes consumed since bufferStart. pushLimit adds its argument to
        // this value.
        return this.position - this.bufferStart;
    }

    @Override
    public final boolean isAtEnd() {
        return this.position == this.bufferEnd;
    }

    @Override
    public final int pushLimit(int byteLimit) throws ProtocolException {
        if (byteLimit < 0) {
            throw ProtocolException.negativeSize();
        }
        // Example: with 10 bytes consumed, pushLimit(20) sets currentLimit to 30. It throws if
        // that would pass the limit already in force.
        int newLimit = getBytesUntilLimit() + byteLimit;
        int limit = this.currentLimit;
        if (newLimit > limit) {
            throw ProtocolException.truncatedMessage();
        }
        this.currentLimit = newLimit;
        recomputeBufferSizeAfterLimit();
        // Returns the limit that was in force before this call.
        return limit;
    }

    @Override
    public final boolean readBool() {
        // Any non-zero varint counts as true. The 64-bit decoder accepts encodings up to ten bytes
        // long.
        return readRawVarint64() != 0L;
    }

    // Throws the given throwable unchanged without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
