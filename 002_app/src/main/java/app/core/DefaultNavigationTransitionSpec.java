/*
 * Fixed gesture tuning values: start time 300, end time 400, minimum size 0 and scale 16.
 */
package app.core;

public final class DefaultNavigationTransitionSpec implements GestureTuning {
    @Override
    public final long getStartTime() {
        return 300;
    }

    @Override
    public final long getEndTime() {
        return 400;
    }

    @Override
    public final long getMinimumSize() {
        return 0;
    }

    @Override
    public final float getScale() {
        return 16.0f;
    }
}
