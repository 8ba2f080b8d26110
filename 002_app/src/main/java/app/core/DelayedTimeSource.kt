/*
 * Passes leftover scroll and fling amounts to the clock dispatcher while enabled, and reports how
 * much it used.
 */
package app.core

class DelayedTimeSource(
  val clock: Dispatcher,
  var enabled: Boolean
) : ScrollConnection {
    /**
     * Returns zero when disabled. Otherwise it subtracts what performFling gives back from endsAt,
     * and when flinging is disabled it subtracts zero, so endsAt is returned whole.
     */
    override suspend fun onPostFling(startedAt: Long, endsAt: Long): DelayResult {
        var result: Long = 0L;
        if (enabled) {
            var dispatcher = clock;
            if (!dispatcher.flingDisabled) {
                result = dispatcher.performFling(endsAt).packedValue;
            }
            result = DelayResult.subtract(endsAt, result);
        }
        return DelayResult(result);
    }

    /**
     * Returns 0 when disabled or when the scroll target is busy. Otherwise endsAt becomes a delta,
     * goes through reverseIfNeeded before and after dispatch, and is turned back into an offset.
     */
    override fun onPostScroll(type: Int, location: Long, endsAt: Long): Long {
        if (enabled) {
            var dispatcher = clock;
            if (!dispatcher.scrollTarget.isBusy()) {
                return dispatcher.toOffset(dispatcher.reverseIfNeeded(dispatcher.scrollTarget.dispatchDelta(dispatcher.reverseIfNeeded(dispatcher.toDelta(endsAt)))));
            }
        }
        return 0L;
    }

}
