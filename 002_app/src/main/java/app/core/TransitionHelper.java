/*
 * Starts delayed view transitions. beginDelayedTransition skips roots that are already pending or
 * not yet laid out, then marks the root pending and pauses the transitions running on it. It
 * captures start values on a clone of the transition and registers a SceneRoot listener for
 * pre-draw and attach-state changes. Running transitions are kept per thread in a map held through
 * a WeakReference, which is recreated when it is absent or has been cleared.
 */
package app.core;

import android.view.ViewGroup;

import com.ixnevan.teamviewer.market.mobile.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public abstract class TransitionHelper {

    public static final DefaultTransition NO_TRANSITION;
    public static final ThreadLocal runningTransitions;
    public static final ArrayList pendingScenes;

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        ArrayList pending = pendingScenes;
        // A root already in pendingScenes is ignored, so repeated calls have no effect while it
        // stays pending.
        if (pending.contains(sceneRoot)) {
            return;
        }

        WeakHashMap store = ViewCompatTags.viewMap;
        if (!sceneRoot.isLaidOut()) {
            return;
        }

        pending.add(sceneRoot);
        // A null transition falls back to NO_TRANSITION; the clone, not the shared instance, holds
        // this root's captured values.
        Transition activeTransition = transition != null ? transition : NO_TRANSITION;
        Transition clone = activeTransition.clone();

        IndexedMap runningMap = getRunningTransitions();
        ArrayList running = (ArrayList) runningMap.get(sceneRoot);
        if (running != null && running.size() > 0) {
            Iterator iterator = running.iterator();
            while (iterator.hasNext()) {
                ((Transition) iterator.next()).pause(sceneRoot);
            }
        }

        if (clone != null) {
            clone.captureValues(sceneRoot, true);
        }

        // A current scene is left first; the pre-draw and attach listener is then registered
        // whether or not the root had one.
        if (sceneRoot.getTag(R.id.transition_current_scene) != null) {
            io.sentry.h2.f();
        }
        sceneRoot.setTag(R.id.transition_current_scene, null);
        if (clone != null) {
            SceneRoot sceneRootListener = new SceneRoot();
            sceneRootListener.transition = clone;
            sceneRootListener.sceneRoot = sceneRoot;
            sceneRoot.addOnAttachStateChangeListener(sceneRootListener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(sceneRootListener);
        }
    }

    public static IndexedMap getRunningTransitions() {
        ThreadLocal holder = runningTransitions;
        WeakReference ref = (WeakReference) holder.get();
        IndexedMap map = null;
        if (ref != null) {
            map = (IndexedMap) ref.get();
        }
        // If the map was never created or has been garbage collected, a new empty one is stored
        // for this thread.
        if (map == null) {
            map = new IndexedMap(0);
            holder.set(new WeakReference(map));
        }
        return map;
    }

    static {
        NO_TRANSITION = new DefaultTransition();
        runningTransitions = new ThreadLocal();
        pendingScenes = new ArrayList();
    }
}
