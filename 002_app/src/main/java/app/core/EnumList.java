/*
 * Read-only list over a fixed Enum array that uses each constant's ordinal as its index instead of
 * scanning. Lookups are exact only when the array holds an enum's constants in declaration order.
 * An element counts as present only if the slot at its ordinal holds that very instance.
 */
package app.core;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumList extends AbstractEnumList implements EnumCollection, RandomAccess, Serializable {
    public final Enum[] values;

    public EnumList(Enum[] enDataEntries) {
        super(0);
        this.values = enDataEntries;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum enumR = (Enum) obj;
        int ordinal = enumR.ordinal();
        // Identity comparison: a constant with ordinal 2 is found only if values[2] is that same
        // constant; a different constant with ordinal 2 is not.
        return (Enum) ArrayHelpers.getOrNull(ordinal, this.values) == enumR;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.values;
        int length = enumArr.length;
        if (i >= 0 && i < length) {
            return enumArr[i];
        }
        // An index outside 0 to length minus 1 is reported through ErrorThrower2, with a message
        // built from i and length.
        ErrorThrower2.throwIndexOutOfBounds(BuilderUtils.concatStringInts("index: ", i, length, ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum enumR = (Enum) obj;
        int ordinal = enumR.ordinal();
        Enum enumR2 = (Enum) ArrayHelpers.getOrNull(ordinal, this.values);
        if (enumR2 == enumR) {
            return ordinal;
        }
        return -1;
    }

    /**
     * Each ordinal maps to at most one slot, so the last index is always the same as indexOf.
     */
    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum enumR = (Enum) obj;
        int ordinal = enumR.ordinal();
        Enum enumR2 = (Enum) ArrayHelpers.getOrNull(ordinal, this.values);
        if (enumR2 == enumR) {
            return ordinal;
        }
        return -1;
    }
}
