/*
 * Confirms pattern centers found in a horizontal scan by checking the same column vertically, then
 * keeps them as candidates. checkPossibleCenter gets three horizontal run widths ending at a
 * column; a first hit is stored and sent to the listener, and only a second close hit returns a
 * center, averaged from both. runCounts is shared scratch space, so one locator must not be used
 * from two threads at once.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

// Looks for square pattern centers in a bit grid by counting the runs of set and unset cells
// above and below a candidate point.
public final class PatternCenterLocator {
    public final int regionHeight;
    public final PatternListener listener;
    public final int regionWidth;
    public final BitGrid grid;
    public final ArrayList candidates;
    public final int regionX;
    public final int regionY;
    public final float moduleSize;
    public final int[] runCounts;

    public PatternCenterLocator(BitGrid bitGrid, int i, int i2, int i3, int i4, float f, PatternListener patternListener) {
        this.grid = bitGrid;
        this.candidates = new ArrayList(5);
        this.regionX = i;
        this.regionY = i2;
        this.regionWidth = i3;
        this.regionHeight = i4;
        this.moduleSize = f;
        this.runCounts = new int[3];
        this.listener = patternListener;
    }

    /**
     * Each of the three counts must differ from moduleSize by less than half of it: with
     * moduleSize 4, counts 3, 4 and 5 pass, while 2 and 6 fail.
     */
    public final boolean matchesModuleSize(int[] iArr) {
        float moduleSize = this.moduleSize;
        float f = moduleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(moduleSize - iArr[i]) >= f) {
                return false;
            }
        }
        return true;
    }

    public final PatternCenter checkPossibleCenter(int row, int column, int[] iArr) {
        float f;
        int i0 = iArr[0];
        int i1 = iArr[1];
        int i2 = iArr[2];
        int m = i0 + i1 + i2;
        // Horizontal center: step back from the column past the last run and half the middle run;
        // column 20 with runs 3, 4, 3 gives 20 - 3 - 2 = 15.
        float centerx = ((float) (column - i2)) - (((float) i1) / 2.0f);
        int center_x = (int) centerx;
        // No vertical run may exceed twice the middle horizontal run; a longer run ends the check
        // as a miss.
        int doubleMax = 2 * i1;
        BitGrid bit_matrix = this.grid;
        int height = bit_matrix.height;
        int[] int_array = this.runCounts;
        int_array[0] = 0;
        int_array[1] = 0;
        int_array[2] = 0;
        int iii = row;
        while (iii >= 0 && bit_matrix.get(center_x, iii)) {
            int n = int_array[1] + 1;
            int_array[1] = n;
            if (n > doubleMax) {
                break;
            }
            iii--;
        }
        // A set run that reaches the grid's top edge is rejected, as no unset run above it can
        // then be measured.
        if (iii < 0 || int_array[1] > doubleMax) {
            return null;
        }
        while (iii >= 0 && !bit_matrix.get(center_x, iii)) {
            int nn = int_array[0] + 1;
            int_array[0] = nn;
            if (nn > doubleMax) {
                break;
            }
            iii--;
        }
        if (int_array[0] > doubleMax) {
            return null;
        }
        iii = row + 1;
        while (iii < height && bit_matrix.get(center_x, iii)) {
            int n1 = int_array[1] + 1;
            int_array[1] = n1;
            if (n1 > doubleMax) {
                break;
            }
            iii++;
        }
        if (iii == height || int_array[1] > doubleMax) {
            return null;
        }
        while (iii < height && !bit_matrix.get(center_x, iii)) {
            int n1 = int_array[2] + 1;
            int_array[2] = n1;
            if (n1 > doubleMax) {
                break;
            }
            iii++;
        }
        if (int_array[2] > doubleMax) {
            return null;
        }
        // The vertical total must be within 40% of the horizontal total m: with m = 10, a
        // difference of 3 passes (15 < 20) and 4 fails (20 >= 20).
        if (Math.abs(((int_array[0] + int_array[1]) + int_array[2]) - m) * 5 >= m * 2 || !matchesModuleSize(int_array)) {
            f = Float.NaN;
        } else {
            f = ((float) (iii - int_array[2])) - (((float) int_array[1]) / 2.0f);
        }
        if (Float.isNaN(f)) {
            return null;
        }
        float f2 = ((float) ((iArr[0] + iArr[1]) + iArr[2])) / 3.0f;
        ArrayList arr = this.candidates;
        Iterator it = arr.iterator();
        while (it.hasNext()) {
            PatternCenter p = (PatternCenter) it.next();
            float f4 = p.estimatedModuleSize;
            float f6 = p.x;
            float f7 = p.y;
            // A stored candidate closer than one module estimate (the mean horizontal run) in both
            // x and y, and with a size within 1 or within its own size, is merged: center and size
            // are averaged and returned, and the list stays unchanged.
            if (Math.abs(f - f7) > f2 || Math.abs(centerx - f6) > f2) {
            } else {
                float f5 = (f4 + f2) / 2.0f;
                float f3 = ((float) Math.abs(f2 - f4));
                if (f3 <= 1.0f || f3 <= f4) {
                    return new PatternCenter((f6 + centerx) / 2.0f, (f7 + f) / 2.0f, f5);
                }
            }
        }
        // A first sighting is stored and reported to the listener, but null is still returned.
        PatternCenter res = new PatternCenter(centerx, f, f2);
        arr.add(res);
        PatternListener target = this.listener;
        if(target != null) {
            target.onEvent(res);
        }
        return null;
    }
}
