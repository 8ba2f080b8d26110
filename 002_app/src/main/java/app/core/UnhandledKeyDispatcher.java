package app.core;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.ixnevan.teamviewer.market.mobile.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    /**
     * Static, so it is shared by every dispatcher.
     */
    public static final ArrayList listenerPool = new ArrayList<>();
    public WeakHashMap viewToListeners;
    public SparseArray keyedViews;
    public WeakReference lastFocusedView;

    /**
     * Only views present in viewToListeners are visited, and a null map ends the search. Children
     * are checked from the highest index down, and the first non-null result returns. Then the
     * view's own listeners run, last added first, and the view returns once one consumes the event.
     */
    public final View findUnhandledKeyListener(View view, KeyEvent event) {
        WeakHashMap views = this.viewToListeners;
        if (views != null && views.containsKey(view)) {
            // children first, deepest last child wins
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View listener = findUnhandledKeyListener(group.getChildAt(i), event);
                    if (listener != null) return listener;
                }
            }
            ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                for (int last = listeners.size() - 1; last >= 0; last--) {
                    if (((ViewCompat.OnUnhandledKeyEventListenerCompat) listeners.get(last)).onUnhandledKeyEvent(view, event)) {
                        return view;
                    }
                }
            }
        }
        return null;
    }
}
