package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The back stack a page is shown on (the page's getBackStackManager, absent in the tree): read over
 * the page's parent FragmentManager (its container's): whether it has entries, the fragment now
 * shown in the page's container, and going back one entry.
 */
public final class PageBackStack {
    public final Fragment page;

    public PageBackStack(Fragment page) {
        this.page = page;
    }

    public static PageBackStack of(Fragment page) {
        return new PageBackStack(page);
    }

    public boolean hasEntries() {
        return this.page.getParentFragmentManager().getBackStackEntryCount() > 0;
    }

    public Fragment getTopFragment() {
        FragmentManager manager = this.page.getParentFragmentManager();
        return manager.findFragmentById(this.page.getId());
    }

    public void popBackStack() {
        this.page.getParentFragmentManager().popBackStack();
    }
}
