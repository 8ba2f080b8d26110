/*
 * Callback interface whose single method receives a FloatPoint.
 */
package app.core;

public interface Listener3
{
    void onEvent(final FloatPoint p0);
}
