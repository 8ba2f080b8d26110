/*
 * Mutable record of a payload entry, a long timestamp and an active flag.
 */
package app.core;

public final class TimedPayload extends SharedUtils {
    public PayloadEntry payload;
    public long timestamp;
    public boolean active;
}
