/*
 * Contract for a scroll target: consumeScroll takes a delta, performFling runs a suspending fling,
 * and both fling checks default to allowed.
 */
package app.core;

public interface NestedScrollHandler {
    boolean canScroll();

    default boolean canFling() {
        return true;
    }

    default boolean canPreFling() {
        return true;
    }

    float consumeScroll(float f);

    Object performFling(UserInputMode mode, kotlin.jvm.functions.Function2 step, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
