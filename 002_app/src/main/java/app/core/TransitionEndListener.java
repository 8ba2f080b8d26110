/*
 * Removes a finished transition from the list kept for its scene root in runningTransitions, then
 * detaches itself so it gets no further callbacks from that transition.
 */
package app.core;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionEndListener extends TransitionListener {
    public final SceneRoot sceneRoot;
    public final IndexedMap runningTransitions;

    public TransitionEndListener(SceneRoot sceneRoot, IndexedMap runningTransitions) {
        this.sceneRoot = sceneRoot;
        this.runningTransitions = runningTransitions;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        ViewGroup root = this.sceneRoot.root;
        ((ArrayList) this.runningTransitions.get(root)).remove(transition);
        transition.removeListener(this);
    }
}
