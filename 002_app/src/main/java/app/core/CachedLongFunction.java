/*
 * Memoizes one result of the wrapped delegate's fetchLong. The last packed value, source and
 * second value are kept beside the result. A call that matches all three returns the stored long
 * without reaching the delegate, and any miss calls the delegate and overwrites that single entry.
 */
package app.core;

/** Wraps an offset calculation and reuses the last result while its inputs are unchanged. */
public final class CachedLongFunction implements OffsetCalculator {
    public PackedSize lastLength;
    public ImageSource lastSource;
    public PackedSize lastOffset;
    public OffsetUtils cachedResult;
    public final ContactApiWrapper delegate;

    public CachedLongFunction(ContactApiWrapper computeOffset) {
        super();
        this.delegate = computeOffset;
    }

    @Override
    public final long fetchLong(long packed, final long second, IntRect rect, final ImageSource source) {
        OffsetUtils cached = this.cachedResult;
        if (cached != null) {
            PackedSize lastLength = this.lastLength;
            // The source is matched by reference and rect is never compared, so two calls that
            // differ only in rect share one result.
            if ((lastLength != null && PackedSize.areEqual(lastLength.value, packed)) && this.lastSource == source) {
                PackedSize lastOffset = this.lastOffset;
                if (lastOffset != null && PackedSize.areEqual(lastOffset.value, second)) {
                    return cached.value;
                }
            }
        }
        long result = delegate.fetchLong(packed, second, rect, source);
        this.lastLength = new PackedSize(packed);
        this.lastSource = source;
        this.lastOffset = new PackedSize(second);
        this.cachedResult = new OffsetUtils(result);
        return result;
    }
}
