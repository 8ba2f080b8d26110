/*
 * Range over an item with a fixed start, a tag, and an end that may still be open and can be set
 * later through the public field. toRange freezes it into a TaggedRange, using a fallback for an
 * open end. Equality and hash cover all four fields.
 */
package app.core;

public final class MutableRange {
    public final Object item;
    /**
     * Exclusive end; Integer.MIN_VALUE means not yet set, so that value can never serve as a real
     * end.
     */
    public int end;
    public final int start;
    public final String tag;

    public MutableRange(Object item, int start, int endExclusive, String tag) {
        this.item = item;
        this.start = start;
        this.end = endExclusive;
        this.tag = tag;
    }

    /**
     * Example: end unset and defaultEnd 7 gives a TaggedRange ending at 7; with end already 5,
     * defaultEnd is ignored. When both are Integer.MIN_VALUE the failure is reported through
     * ErrorReporter.fail.
     */
    public final TaggedRange toRange(int defaultEnd) {
        boolean endAvailable;
        int actualEnd = this.end;
        if (actualEnd == Integer.MIN_VALUE) {
            actualEnd = defaultEnd;
        }
        if (actualEnd != Integer.MIN_VALUE) {
            endAvailable = true;
        } else {
            endAvailable = false;
        }
        if (!endAvailable) {
            ErrorReporter.fail("Item.end should be set first");
        }
        return new TaggedRange(this.item, this.start, actualEnd, this.tag);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MutableRange)) {
            return false;
        }
        MutableRange other2 = (MutableRange) other;
        if (!ObjectUtils.areEqual(this.item, other2.item)) {
            return false;
        }
        if (this.start != other2.start) {
            return false;
        }
        if (this.end != other2.end) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.tag, other2.tag)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // tag must be non-null here, while item may be null.
        Object obj = this.item;
        return this.tag.hashCode() + StringUtils2.hashStep(this.end, StringUtils2.hashStep(this.start, (obj == null ? 0 : obj.hashCode()) * 31, 31), 31);
    }

    public final String toString() {
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }

    /**
     * Flag 4 leaves end open and flag 8 replaces tag with an empty string; other bits are ignored.
     * The argument order differs from the main constructor.
     */
    public MutableRange(int start, int endExclusive, int flags, Object item, String tag) {
        this(item, start, (flags & 4) != 0 ? Integer.MIN_VALUE : endExclusive, (flags & 8) != 0 ? "" : tag);
    }
}
