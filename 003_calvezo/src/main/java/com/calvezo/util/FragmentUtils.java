/*
 * Fragment lookups across a whole fragment tree, and the key-press contract that activities hand
 * keys to fragments through.
 */
package com.calvezo.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FragmentUtils {

    /**
     * A fragment that wants the key presses its activity receives.
     */
    public interface FragmentKeyPress {
        boolean onKeyPress(int keyCode, KeyEvent event);
    }

    private FragmentUtils() {
    }

    /**
     * Every added fragment of the given class (or a subclass) in the manager and, depth first, in
     * the child managers of its fragments; a player nested in a theater fragment is found too.
     */
    public static Set<Fragment> getFilteredFragments(FragmentManager manager, Class<?> clazz) {
        Set<Fragment> result = new LinkedHashSet<Fragment>();
        collect(manager, clazz, result);
        return result;
    }

    @SuppressWarnings("RestrictedApi")
    private static void collect(FragmentManager manager, Class<?> clazz, Set<Fragment> result) {
        if (manager == null) {
            return;
        }
        List<Fragment> fragments = manager.getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment == null || !fragment.isAdded()) {
                continue;
            }
            if (clazz.isInstance(fragment)) {
                result.add(fragment);
            }
            collect(fragment.getChildFragmentManager(), clazz, result);
        }
    }
}
