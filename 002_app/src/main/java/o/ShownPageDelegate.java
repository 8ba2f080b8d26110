package o;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Remembers which intro pages were already shown, across recreation, so that each page is
 * reported to the view model only the first time it is selected. Page 0 counts as shown as soon
 * as the pager opens.
 */
public final class ShownPageDelegate {
    private static final String KEY_SHOWN_PAGES = "shownPages";

    private final IntroViewModel viewModel;
    private final Set<Integer> shownPages = new LinkedHashSet<>();

    public ShownPageDelegate(IntroViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** On a fresh start (null state) the first page is reported; after recreation the saved set is taken back. */
    public void restore(Bundle savedInstanceState) {
        ArrayList<Integer> saved = savedInstanceState != null ? savedInstanceState.getIntegerArrayList(KEY_SHOWN_PAGES) : null;
        if (saved == null) {
            notifyPageSelected(0);
        } else {
            shownPages.addAll(saved);
        }
    }

    public void save(Bundle outState) {
        outState.putIntegerArrayList(KEY_SHOWN_PAGES, new ArrayList<>(shownPages));
    }

    public void notifyPageSelected(int position) {
        if (shownPages.add(position)) {
            viewModel.onPageViewed(position);
        }
    }
}
