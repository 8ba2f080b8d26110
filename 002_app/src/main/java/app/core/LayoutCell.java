/*
 * Small mutable record of integer fields whose layout depends on a kind byte. Kind 1 stores the
 * arguments in order and sets row to -1, while other kinds reorder them and compute row as a sum.
 * matchesFlags tests comparison masks packed into flags, and matchesCell and computeBottom relate
 * bucket, value and row through multiples of 3.
 */
package app.core;

public final class LayoutCell {
    public final byte kind;
    public int flags;
    public int limit;
    public int bucket;
    public int value;
    public int row;

    public LayoutCell() {
        // The no-argument form uses kind 2 and leaves every int field at 0.
        this.kind = 2;
    }

    public LayoutCell(int flags, int second, int third, int fourth, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.row = -1;
                this.flags = flags;
                this.limit = second;
                this.bucket = third;
                this.value = fourth;
                return;
            default:
                this.flags = flags;
                this.limit = fourth;
                this.bucket = second;
                this.value = third;
                // For any kind other than 1, row starts as second plus third. For example, 4 and 5
                // give a row of 9.
                this.row = second + third;
                return;
        }
    }

    // Each 3-bit group of flags allows greater (1), equal (2) or less (4) for one comparison.
    public boolean matchesFlags() {
        int flags = this.flags;
        // The fourth comparison defaults to equal, and the branches below change it to greater or
        // less.
        int order = 2;
        // The groups at bits 0, 4, 8 and 12 compare value with limit, value with bucket, row with
        // limit and row with bucket, and a zero group is skipped. For example, flags 0x3 with
        // value 5 and limit 5 gives 2, and 2 & 3 is nonzero, so this group passes.
        if ((flags & 7) != 0) {
            int value = this.value;
            int limit = this.limit;
            if (((value > limit ? 1 : value == limit ? 2 : 4) & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x70) != 0) {
            int value = this.value;
            int bucket = this.bucket;
            // Shifting by 4 lines the comparison result up with the second group's bits.
            if (((value > bucket ? 1 : value == bucket ? 2 : 4) << 4 & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x700) != 0) {
            int row = this.row;
            int limit = this.limit;
            if (((row > limit ? 1 : row == limit ? 2 : 4) << 8 & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x7000) != 0) {
            int row = this.row;
            int bucket = this.bucket;
            if (row > bucket) {
                order = 1;
            } else if (row != bucket) {
                order = 4;
            }
            if ((order << 12 & flags) == 0) {
                return false;
            }
        }
        return true;
    }

    public boolean matchesCell(int cell) {
        // -1 never matches. Otherwise bucket must equal cell mod 3 times 3, e.g. 7 gives 3.
        return cell != -1 && this.bucket == cell % 3 * 3;
    }

    public void computeBottom() {
        // This uses integer division: a value of 65 gives 2 × 3 = 6, and a bucket of 7 adds 7 / 3
        // = 2, so row becomes 8.
        int rowOffset = this.value / 30 * 3;
        this.row = this.bucket / 3 + rowOffset;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // Kind 1 prints row and value, for example "-1|3" right after construction.
                return this.row + "|" + this.value;
            default:
                return super.toString();
        }
    }
}
