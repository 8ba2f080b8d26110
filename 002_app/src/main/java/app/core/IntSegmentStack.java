/*
 * A growable int array used in three ways: as a plain int stack with push, pop and peek; as a list
 * of fixed-width records of three or four ints; and as a store of (start, oldLength, newLength)
 * triples that reduceSpan maps positions through. size counts ints for the stack and pushSegment
 * methods but counts triples for addSegment and reduceSpan. Ranges come back packed into one long
 * by ViewUtils.packRange, with the lower bound in the high 32 bits.
 */
package app.core;

import java.util.Arrays;

public final class IntSegmentStack {
    /**
     * Shared zero-length array; the first push grows it to length max(0, 1) = 1.
     */
    public static final int[] EMPTY = new int[0];
    public int size; public int[] data;
    public IntSegmentStack(int capacity) { data = new int[capacity]; }
    public IntSegmentStack(byte preset) {
        switch (preset) {
            // Presets 2 and 3 preallocate 10 and 30 ints; any other value starts from EMPTY.
            case 2: data = new int[10]; return;
            case 3: data = new int[30]; return;
            default: data = EMPTY; return;
        }
    }
    /**
     * Maps one position through one triple. With f set, lo = a and hi = b. Example with start 2,
     * lo 3, hi 1: position 1 stays (1,1); position 2 gives (2,2); position 4 lies inside the old
     * span and gives (2,3); position 7 shifts by 1 - 3 to give (5,5).
     */
    public static long mergeRange(boolean f, int real, int start, int a, int b) { int lo = f ? a : b; int hi = f ? b : a; if (real < start) return ViewUtils.packRange(real, real); if (real == start) return lo == 0 ? ViewUtils.packRange(start, start + hi) : ViewUtils.packRange(start, start); if (real < start + lo) return hi == 0 ? ViewUtils.packRange(start, start) : ViewUtils.packRange(start, start + hi); return ViewUtils.packRange(real - lo + hi, real - lo + hi); }
    // Maps a position through the recorded segments, backwards unless f is set; returns the packed (lower, upper) range.
    public long reduceSpan(int anchor, boolean f) {
        int[] d = data; int count = size; int lower = anchor; int upper = anchor;
        if (count >= 0) {
            if (!f) {
                count--;
                // The backward pass applies the triples from last to first; both bounds are
                // mapped, and the widest min and max are kept.
                for (; -1 < count; count--) { int k = count * 3; int s = d[k]; int a = d[k + 1]; int b = d[k + 2]; long p = mergeRange(f, lower, s, a, b); long q = mergeRange(f, upper, s, a, b); int rangeDefault = TextRangeDefaults.DEFAULT; lower = Math.min((int) (p >> 32), (int) (q >> 32)); upper = Math.max((int) (p & 0xffffffffL), (int) (q & 0xffffffffL)); }
            } else {
                // The forward pass applies the triples in insertion order.
                for (int i = 0; i < count; i++) { int k = i * 3; int s = d[k]; int a = d[k + 1]; int b = d[k + 2]; long p = mergeRange(f, lower, s, a, b); long q = mergeRange(f, upper, s, a, b); int rangeDefault = TextRangeDefaults.DEFAULT; lower = Math.min((int) (p >> 32), (int) (q >> 32)); upper = Math.max((int) (p & 0xffffffffL), (int) (q & 0xffffffffL)); }
            }
        }
        return ViewUtils.packRange(lower, upper);
    }
    /**
     * Returns fallback when the stack is empty.
     */
    public int peek(int fallback) { int last = size - 1; if (last >= 0) return data[last]; return fallback; }
    public int pop() { return data[--size]; }
    /**
     * Grows to twice the length, or to size + 1 when that is larger, which covers a zero-length
     * array.
     */
    public void push(int value) { int[] d = data; if (size >= d.length) { d = Arrays.copyOf(d, Math.max(d.length * 2, size + 1)); data = d; } d[size++] = value; }
    /**
     * Stores start and end shifted by offset, then the offset itself; growth happens at ns >=
     * length, so at least one slot stays free.
     */
    public void pushSegment3(int start, int end, int offset) { int i = size; int[] d = data; int ns = i + 3; if (ns >= d.length) { d = Arrays.copyOf(d, d.length * 2); data = d; } d[i] = start + offset; d[i + 1] = end + offset; d[i + 2] = offset; size = ns; }
    public void pushSegment4(int start, int a, int b, int c) { int i = size; int[] d = data; int ns = i + 4; if (ns >= d.length) { d = Arrays.copyOf(d, d.length * 2); data = d; } d[i] = start; d[i + 1] = a; d[i + 2] = b; d[i + 3] = c; size = ns; }
    // Quicksort over triples, ordered by first then second entry.
    public void sortRange(int lo, int hi) { if (lo >= hi) return; int p = lo - 3; int s = lo; while (s < hi) { int[] d = data; int k = d[s]; int pk = d[hi]; if (k < pk || k == pk && d[s + 1] <= d[hi + 1]) swapEntries(p += 3, s); s += 3; } swapEntries(p + 3, hi); sortRange(lo, p); sortRange(p + 6, hi); }
    public void addSegment(int a, int b, int newLen) {
        // A negative newLen is reported through Validation.fail.
        if (newLen < 0) Validation.fail("Expected newLen to be \u2265 0, was " + newLen);
        // No record is kept when a span shorter than 2 keeps its length; for example, a=4, b=5,
        // newLen=1.
        int start = Math.min(a, b); int len = Math.max(a, b) - start; if (len < 2 && len == newLen) return;
        // Capacity is counted in triples and grows to max(2 * ns, 2 * current triples).
        int ns = size + 1; int[] d = data; if (ns > d.length / 3) { int capacity = Math.max(ns * 2, d.length / 3 * 2); d = Arrays.copyOf(data, capacity * 3); data = d; }
        int i = size * 3; d[i] = start; d[i + 1] = len; d[i + 2] = newLen; size = ns;
    }
    /**
     * Swaps the three ints that begin at indices a and b.
     */
    public void swapEntries(int a, int b) { int[] d = data; int t = d[a]; d[a] = d[b]; d[b] = t; t = d[a + 1]; d[a + 1] = d[b + 1]; d[b + 1] = t; t = d[a + 2]; d[a + 2] = d[b + 2]; d[b + 2] = t; }
}
