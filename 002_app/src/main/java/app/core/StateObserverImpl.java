/*
 * Holds a ThreeArgComposable source as a StateObserver and adds nothing beyond UiUtils.
 */
package app.core;

public final class StateObserverImpl
extends UiUtils
implements StateObserver {
    public final ThreeArgComposable source;

    public StateObserverImpl(ThreeArgComposable threeArgComposable) {
        this.source = threeArgComposable;
    }
}
