/*
 * Computes each item's starting offset from a list of sizes, writing them into the output array in
 * order. Type 0 places the items so the block ends at the available size i. Any other type starts
 * the block at zero.
 */
package app.core;

public final class ArrangementPlacer implements ScrollConsumer {
    public final byte type;

    public ArrangementPlacer(byte b) {
        this.type = b;
    }

    @Override
    public final void dispatchScroll(DensityConverter density, int i, int[] iArr, int[] iArr2) {
        switch (this.type) {
            case 0:
                // Type 0 packs the items against the far end. With i = 100 and sizes {20, 30}, the
                // total is 50, so the offsets become 50 and 70. If the sizes add up to more than
                // i, the first offset goes negative.
                int total = 0;
                for (int size : iArr) {
                    total += size;
                }
                int length = iArr.length;
                int position = i - total;
                for (int j = 0; j < length; j++) {
                    int size = iArr[j];
                    iArr2[j] = position;
                    position += size;
                }
                return;
            default:
                // Any other type packs the items from zero and ignores i, so sizes {20, 30} give
                // offsets 0 and 20.
                int count = iArr.length;
                int offset = 0;
                for (int j = 0; j < count; j++) {
                    int size = iArr[j];
                    iArr2[j] = offset;
                    offset += size;
                }
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
