/*
 * Ten int slots with a bitmask of the indices that were written; setValue silently ignores indices
 * outside 0 to 9.
 */
package app.core;

public final class IndexedValues {
    public final int[] values = new int[10];
    public int setFields = 0;

    public final int getValue() {
        // bit 4 marks index 4 as set
        if ((this.setFields & 16) != 0) {
            return this.values[4];
        }
        // Returned until slot 4 is written; after setValue(4, 7), setFields has bit 16 set and
        // getValue returns 7.
        return 65535;
    }

    public final void setValue(int index, int value) {
        if (index < 0 || index >= this.values.length) {
            return;
        }
        this.setFields = (1 << index) | this.setFields;
        this.values[index] = value;
    }
}
