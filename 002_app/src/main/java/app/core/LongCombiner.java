/*
 * Single-method callback that reduces two long values to one long.
 */
package app.core;

public interface LongCombiner {
    long combine(long a, long b);
}
