/*
 * Stores protobuf-style unknown fields as parallel arrays of tags and values, where each tag packs
 * a field number above three wire-type bits. addField appends fields only while the set is
 * mutable, growing the arrays through ensureCapacity. getSerializedSize sums each field's encoded
 * length and caches the total. writeTo emits fields in insertion order to a CodedOutput, and
 * groups nest as child sets.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet2 {
    /**
     * Shared empty instance created immutable, so addField on it is refused.
     */
    public static final UnknownFieldSet2 DEFAULT_INSTANCE = new UnknownFieldSet2(0, new int[0], new Object[0], false);
    public int count;
    public boolean mutable;
    /**
     * -1 means not yet computed; once set, getSerializedSize returns it without recounting, and
     * addField leaves it untouched.
     */
    public int memoizedSize = -1;
    public int[] tags;
    public Object[] values;

    public UnknownFieldSet2(int i, int[] iArr, Object[] objArr, boolean z) {
        this.count = i;
        this.tags = iArr;
        this.values = objArr;
        this.mutable = z;
    }

    /**
     * The new length is the larger of the request and 1.5 times count, with a floor of 8; count 10
     * with request 11 gives 15, and count 0 with request 1 gives 8.
     */
    public final void ensureCapacity(int i) {
        int[] iArr = this.tags;
        if (i > iArr.length) {
            int i2 = this.count;
            int i3 = i2 / 2;
            if (i3 + i2 >= i) {
                i = i3 + i2;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(iArr, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            // The low three bits are the wire type and the rest the field number, so tag 8 is
            // field 1 with type 0.
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            if (i6 == 0) {
                long longValue = ((Long) this.values[i3]).longValue();
                i2 += CodedOutput.computeTagSize(i5) + CodedOutput.computeUInt64SizeNoTag(longValue);
            } else if (i6 == 1) {
                long longValue2 = ((Long) this.values[i3]).longValue();
                // Types 1 and 5 are fixed at 8 and 4 bytes, so only the tag size varies with the
                // field number.
                i2 += CodedOutput.computeTagSize(i5) + 8;
            } else if (i6 == 2) {
                i2 += CodedOutput.computeBytesSize(i5, (ByteString) this.values[i3]);
            } else if (i6 == 3) {
                // A group is framed by a start tag and an end tag, so the tag size counts twice
                // around the child's size.
                int computeTagSize = CodedOutput.computeTagSize(i5) * 2;
                UnknownFieldSet2 unknownFieldSet2 = (UnknownFieldSet2) this.values[i3];
                i2 += unknownFieldSet2.getSerializedSize() + computeTagSize;
            } else if (i6 == 5) {
                int intValue = ((Integer) this.values[i3]).intValue();
                i2 += CodedOutput.computeTagSize(i5) + 4;
            } else {
                // Wire types 4, 6 and 7 reach this branch and throw IllegalStateException.
                throw new IllegalStateException(Messages.invalidWireType());
            }
        }
        this.memoizedSize = i2;
        return i2;
    }

    public final void addField(int i, Object obj) {
        if (this.mutable) {
            // Growing first keeps slot count in range for both arrays, which share the index.
            ensureCapacity(this.count + 1);
            int[] iArr = this.tags;
            int i2 = this.count;
            iArr[i2] = i;
            this.values[i2] = obj;
            this.count = i2 + 1;
            return;
        }
        ErrorHandler.throwUnsupported();
    }

    public final void writeTo(ContactApiWrapper contactApiWrapper) throws IOException {
        // With count 0 nothing is written, and the wrapper is not even null-checked.
        if (this.count != 0) {
            contactApiWrapper.getClass();
            // target must be a CodedOutput or the cast throws.
            CodedOutput codedOutput = (CodedOutput) contactApiWrapper.target;
            for (int i = 0; i < this.count; i++) {
                int i2 = this.tags[i];
                Object obj = this.values[i];
                int i3 = i2 >>> 3;
                int i4 = i2 & 7;
                if (i4 != 0) {
                    if (i4 != 1) {
                        if (i4 != 2) {
                            if (i4 != 3) {
                                if (i4 != 5) {
                                    // Fields before an invalid wire type have already been written
                                    // when it is reported.
                                    ErrorHandler.wrapAndThrow(Messages.invalidWireType());
                                    return;
                                }
                                codedOutput.writeFixed32(i3, ((Integer) obj).intValue());
                            } else {
                                // Tag type 3 opens the group and type 4 closes it, with the child
                                // set written recursively in between.
                                codedOutput.writeTag(i3, 3);
                                ((UnknownFieldSet2) obj).writeTo(contactApiWrapper);
                                codedOutput.writeTag(i3, 4);
                            }
                        } else {
                            codedOutput.writeBytes(i3, (ByteString) obj);
                        }
                    } else {
                        codedOutput.writeFixed64(i3, ((Long) obj).longValue());
                    }
                } else {
                    codedOutput.writeUInt64(i3, ((Long) obj).longValue());
                }
            }
        }
    }

    public final boolean equals(Object obj) {
        boolean z;
        boolean z2;
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof UnknownFieldSet2)) {
            UnknownFieldSet2 unknownFieldSet2 = (UnknownFieldSet2) obj;
            int i = this.count;
            // Sets with equal counts are compared tag by tag and then value by value with equals,
            // over the first count slots only, so spare capacity is ignored.
            if (i == unknownFieldSet2.count) {
                int[] iArr = this.tags;
                int[] iArr2 = unknownFieldSet2.tags;
                int i2 = 0;
                while (true) {
                    if (i2 >= i) {
                        z = true;
                        break;
                    } else if (iArr[i2] != iArr2[i2]) {
                        z = false;
                        break;
                    } else {
                        i2++;
                    }
                }
                if (z) {
                    Object[] objArr = this.values;
                    Object[] objArr2 = unknownFieldSet2.values;
                    int i3 = this.count;
                    int i4 = 0;
                    while (true) {
                        if (i4 >= i3) {
                            z2 = true;
                            break;
                        } else if (!objArr[i4].equals(objArr2[i4])) {
                            z2 = false;
                            break;
                        } else {
                            i4++;
                        }
                    }
                    if (z2) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        int i = this.count;
        // Combines count, a 31-based hash of the tags and one of the values; an empty set gives
        // (527*31 + 17)*31 + 17 = 506991.
        int i2 = (527 + i) * 31;
        int[] iArr = this.tags;
        int i3 = 17;
        int i4 = 17;
        for (int i5 = 0; i5 < i; i5++) {
            i4 = (i4 * 31) + iArr[i5];
        }
        int i6 = (i2 + i4) * 31;
        Object[] objArr = this.values;
        int i7 = this.count;
        for (int i8 = 0; i8 < i7; i8++) {
            i3 = (i3 * 31) + objArr[i8].hashCode();
        }
        return i6 + i3;
    }
}
