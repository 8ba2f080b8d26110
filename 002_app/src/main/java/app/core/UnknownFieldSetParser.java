/*
 * Reads protobuf fields that the message schema does not cover and stores them in an
 * UnknownFieldSet2 keyed by their tag. getUnknownFields gives a message its own mutable set.
 * parseField decodes one field per call by wire type and recurses into groups.
 */
package app.core;

import java.io.IOException;

public abstract class UnknownFieldSetParser {

    public UnknownFieldSet2 getUnknownFields(Object obj) {
        ProtoMessage message = (ProtoMessage) obj;
        UnknownFieldSet2 unknownFieldSet2 = message.unknownFields;
        // The shared DEFAULT_INSTANCE is never written to. A fresh mutable set with room for 8
        // entries replaces it on the message first, and later calls return that same set.
        if (unknownFieldSet2 == UnknownFieldSet2.DEFAULT_INSTANCE) {
            unknownFieldSet2 = new UnknownFieldSet2(0, new int[8], new Object[8], true);
            message.unknownFields = unknownFieldSet2;
        }
        return unknownFieldSet2;
    }

    // Reads one field by its wire type into the given unknown field set; returns false on an end-group tag
    public final boolean parseField(int i, Object unknownFieldSet, ProtoInput byteArrayParser) throws IOException {
        CodedReader codedInputStream = byteArrayParser.input;
        int i2 = byteArrayParser.tag;
        // A tag splits into the field number in the upper bits and the wire type in the low 3
        // bits; for example tag 26 is field 3 with wire type 2 and is stored under (3 << 3) | 2 =
        // 26.
        int i3 = i2 >>> 3;
        int i4 = i2 & 7;
        if (i4 != 0) {
            // Fixed 64-bit and varint values are boxed as Long, fixed 32-bit values as Integer,
            // and length-delimited fields are kept as the result of readBytes.
            if (i4 == 1) {
                byteArrayParser.requireWireType(1);
                ((UnknownFieldSet2) unknownFieldSet).c((i3 << 3) | 1, Long.valueOf(codedInputStream.readFixed64()));
                return true;
            }
            if (i4 == 2) {
                ((UnknownFieldSet2) unknownFieldSet).c((i3 << 3) | 2, byteArrayParser.readBytes());
                return true;
            }
            if (i4 == 3) {
                UnknownFieldSet2 unknownFieldSet2 = new UnknownFieldSet2(0, new int[8], new Object[8], true);
                // A group must close with its own field number and wire type 4; i counts nesting
                // depth, so reaching 100 levels throws before anything more is read.
                int i5 = (i3 << 3) | 4;
                int i6 = i + 1;
                if (i6 >= 100) {
                    throw new InvalidProtocolMessageException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                // Nested fields are read until readTag returns Integer.MAX_VALUE or a nested call
                // meets an end-group tag, and the last tag read is then compared with the expected
                // one.
                while (byteArrayParser.readTag() != Integer.MAX_VALUE && parseField(i6, unknownFieldSet2, byteArrayParser)) {
                }
                if (i5 != byteArrayParser.tag) {
                    throw new InvalidProtocolMessageException("Protocol message end-group tag did not match expected tag.");
                }
                // The nested set is sealed before it is stored in the outer set.
                unknownFieldSet2.mutable = false;
                ((UnknownFieldSet2) unknownFieldSet).c((i3 << 3) | 3, unknownFieldSet2);
                return true;
            }
            if (i4 == 4) {
                // An end-group tag stores nothing and returns false, which stops the enclosing
                // loop.
                return false;
            }
            if (i4 != 5) {
                // Wire types 6 and 7 are rejected.
                throw InvalidProtocolMessageException.invalidWireType();
            }
            byteArrayParser.requireWireType(5);
            ((UnknownFieldSet2) unknownFieldSet).c((i3 << 3) | 5, Integer.valueOf(codedInputStream.readFixed32()));
            return true;
        }
        byteArrayParser.requireWireType(0);
        ((UnknownFieldSet2) unknownFieldSet).c(i3 << 3, Long.valueOf(codedInputStream.readRawVarint64()));
        return true;
    }
}
