package app.core;

/**
 * Scroll handler; fling and pre-fling are allowed unless overridden.
 */
public interface NestedScrollHandler {
    boolean canScroll();

    default boolean canFling() {
        return true;
    }

    default boolean canPreFling() {
        return true;
    }

    float consumeScroll(float f);

    Object performFling(UserInputMode mode, TwoArgFunction step, Continuation2 continuation);
}
