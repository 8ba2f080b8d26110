package app.core;

import androidx.fragment.app.Fragment;

/**
 * Where a page's helpers show a dialog on the page's activity or open another page in the page's
 * container (the alarm details page's feedback callbacks; the page calls them show / navigateTo).
 */
public interface FragmentHost {
    void onDialogResult(TvDialogFragment dialog);

    void onFragmentSelected(Fragment fragment);
}
