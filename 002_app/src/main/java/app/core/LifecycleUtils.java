/*
 * Hooks an Activity into lifecycle reporting. addLifecycleObserver forwards an event only when the
 * activity is a LifecycleOwner whose lifecycle is also an EventHandler, and otherwise does
 * nothing. registerLifecycleDispatcher adds activity lifecycle callbacks on API 29 and above, and
 * on every level adds a LifecycleFragment once under a fixed tag.
 */
package app.core;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

public abstract class LifecycleUtils {
    public static void addLifecycleObserver(Activity activity, LifecycleEvent event) {
        if (activity instanceof LifecycleOwner) {
            Object lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof EventHandler) {
                ((EventHandler) lifecycle).handleEvent(event);
            }
        }
    }

    public static void registerLifecycleDispatcher(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new LifecycleFragment.ActivityCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup makes repeated calls add the fragment only once.
        // executePendingTransactions commits it right away, so the next lookup finds it.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new LifecycleFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
