/*
 * Default timeout values plus two shared policies, both built with kind 10.
 */
package app.core;

public final class TimeoutDefaults2 {
    public static final TitleDialogFactory BACKOFF_POLICY = new TitleDialogFactory((byte) 10);
    public static final CancelClickListener RETRY_POLICY = new CancelClickListener((byte) 10);

    /**
     * Returns a new spec on each call, pairing 5000 with Long.MAX_VALUE.
     */
    public static TimeoutSpec createDefaultTimeout() {
        return new TimeoutSpec(5000L, Long.MAX_VALUE);
    }
}
