/*
 * Source of values indexed by a long time, with an end time and an infinite flag. isPastEnd is
 * true at or after the end. For example, with end 500, isPastEnd(500) is true and isPastEnd(499)
 * is false.
 */
package app.core;

public interface TimeRange2 {
    Object getValueAt(long time);

    Object getCurrentValue();

    FunctionPair getFunctionPair();

    long getEndTime();

    FloatVectorBase getItem(long time);

    default boolean isPastEnd(long time) {
        return time >= getEndTime();
    }

    boolean isInfinite();
}
