package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The base of the app's fragments: the fragment's arguments and its host activity under the
 * names the app's fragments use.
 */
public abstract class BaseFragment2 extends Fragment {

    /** The arguments the fragment was created with, or null. */
    public Bundle getArgumentBundle() {
        return getArguments();
    }

    /** The host activity, or null while the fragment is not attached. */
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public FragmentActivity currentActivity() {
        return getActivity();
    }

    public FragmentActivity getActivityHolder() {
        return getActivity();
    }

    /** The host activity; throws IllegalStateException while the fragment is not attached. */
    public FragmentActivity requireHostActivity() {
        return requireActivity();
    }
}
