/*
 * Callback that receives two long values and a float on each update.
 */
package app.core;

public interface LongFloatListener
{
    void onUpdate(final long cachedValue, final long longValue, final float value);
}
