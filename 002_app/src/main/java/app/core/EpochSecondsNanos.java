/*
 * Holds an epoch second plus a nanosecond adjustment and folds them into an EpochInstant. Seconds
 * outside the MIN and MAX seconds throw, and sums that overflow or leave the fixed bounds are
 * clamped to MIN or MAX.
 */
package app.core;

/**
 * Represents an epoch-based second/nanosecond pair that can be
 * converted into an {@link EpochInstant}.
 */
public final class EpochSecondsNanos implements InstantConvertible {
    public final long epochSecond;
    public final int nanoAdjustment;


    /**
     * The nanosecond value comes first and the second count second, the reverse of the field
     * order.
     */
    public EpochSecondsNanos(int nanoOfSecond, long epochSecond) {
        this.epochSecond = epochSecond;
        this.nanoAdjustment = nanoOfSecond;
    }

    @Override
    public final EpochInstant toInstant() {
        EpochInstant min = EpochInstant.MIN;
        long seconds = this.epochSecond;
        if (seconds >= min.epochSeconds) {
            EpochInstant max = EpochInstant.MAX;
            if (seconds <= max.epochSeconds) {
                long nanos = nanoAdjustment;
                // floorDiv carries whole seconds out of the nanoseconds and rounds down, so -1 ns
                // gives -1 extra second and floorMod leaves 999999999.
                long extraSeconds = Math.floorDiv(nanos, 1000000000L);
                long totalSeconds = seconds + extraSeconds;
                // Overflow shows when both addends share a sign but the sum's sign differs.
                if ((seconds ^ totalSeconds) < 0L && (extraSeconds ^ seconds) >= 0L) {
                    // the addition overflowed: clamp to the nearest bound
                    if (seconds > 0L) {
                        return max;
                    }
                } else if (totalSeconds >= -31557014167219200L) {
                    if (totalSeconds > 31556889864403199L) {
                        return max;
                    }
                    return new EpochInstant((int) Math.floorMod(nanos, 1000000000L), totalSeconds);
                }
                // Reached for an overflow with non-positive seconds, or for a sum below the lower
                // bound.
                return min;
            }
        }
        throw new InstantRangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")");
    }
}
