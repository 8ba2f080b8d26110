/*
 * A BaseValue holding one long, bytesPerSec, fixed at construction.
 */
package app.core;

public final class TimeMillisValue extends BaseValue
{
    public final long bytesPerSec;
    
    public TimeMillisValue(final long bytesPerSec) {
        this.bytesPerSec = bytesPerSec;
    }
}
