package app.core;

/**
 * onHide and onShow default to no-ops, so implementers only have to supply getScope.
 */
public interface LifecycleCallbacks {
    ModifierNode getScope();

    default void onHide() {
    }

    default void onShow() {
    }
}
