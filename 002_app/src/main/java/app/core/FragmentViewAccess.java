package app.core;

import android.view.View;

/**
 * View access for BaseFragment2 instances.
 */
public final class FragmentViewAccess extends InputMethodMapper {

    /** Fragment. */
    public final BaseFragment2 fragment;

    public FragmentViewAccess(BaseFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isAvailable() {
        // Availability and getChildView both rest on the same check: whether the fragment's root
        // view exists.
        return fragment.rootView != null;
    }

    @Override
    public final View getChildView(int resId) {
        // rootView is read once. With no view, an illegal state is reported, and null comes back
        // if the reporter returns.
        View view = fragment.rootView;
        if (view != null) {
            return view.findViewById(resId);
        } else {
            IllegalStateReporter.throwIllegalState("Fragment " + fragment + " does not have a view");
            return null;
        }
    }
}
