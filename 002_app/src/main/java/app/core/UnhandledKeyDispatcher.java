package app.core;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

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
     * are checked from the highest index down, and the first non-null result returns.
     */
    public final View findUnhandledKeyListener(View view) {
        WeakHashMap views = this.viewToListeners;
        if (views != null && views.containsKey(view)) {
            // children first, deepest last child wins
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View listener = findUnhandledKeyListener(group.getChildAt(i));
                    if (listener != null) return listener;
                }
            }
            ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                int last = listeners.size() - 1;
                if (last >= 0) {
                    listeners.get(last).getClass();
                    io.sentry.h2.f();
                }
            }
        }
        return null;
    }
}
