/*
 * Fragment strict-mode helpers. reportFragmentReuse builds a reuse violation whose message names
 * the fragment and its previous ID. The violation is logged at debug level when the check passes,
 * then the fragment goes to dispatchToParents. That method walks from the fragment up through each
 * parent and returns the shared empty default state.
 */
package app.core;

import android.util.Log;

public abstract class FragmentUtils
{
    public static final EmptyCacheHolder defaultState;
    
    static {
        defaultState = EmptyCacheHolder.INSTANCE;
    }
    
    public static EmptyCacheHolder dispatchToParents(BaseFragment2 i) {
        while (true) {
            BaseFragment2 i2;
            // The walk stops when parent is null. getParentManager is called only on fragments
            // that are added.
            for (i = (BaseFragment2)i; i != null; i = i2) {
                if (i.isAdded()) {
                    i.getParentManager();
                }
                i2 = i.parent;
            }
            return FragmentUtils.defaultState;
        }
    }
    
    public static void logStrictModeViolation(final ContextualRuntimeException ex) {
        if (ActivityComponent.isLoggable(3)) {
            final StringBuilder sb = new StringBuilder("StrictMode violation in ");
            sb.append(ex.owner.getClass().getName());
            Log.d("FragmentManager", sb.toString(), (Throwable)ex);
        }
    }
    
    public static final void reportFragmentReuse(final BaseFragment2 baseFragment2, final String s) {
        baseFragment2.getClass();
        s.getClass();
        logStrictModeViolation(new FragmentReuseViolation(baseFragment2, "Attempting to reuse fragment " + baseFragment2 + " with previous ID " + s));
        dispatchToParents(baseFragment2);
    }
}
