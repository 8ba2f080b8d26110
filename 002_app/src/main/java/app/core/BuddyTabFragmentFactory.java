package app.core;

import android.os.Bundle;

/**
 * Makes the alerts page of a partner's computer, opened on one alarm filter tab: the role of
 * MultiTypeHolder.createBuddyTabFragment, written beside the R8-merged class with the same body
 * (that class keeps it; its BuddyTab is AlarmFilter, applyArguments is setArguments).
 */
public final class BuddyTabFragmentFactory {
    private BuddyTabFragmentFactory() {
    }

    public static AlertsOverviewFragment createBuddyTabFragment(long buddyId, AlarmFilter tab) {
        tab.getClass();
        AlertsOverviewFragment fragment = new AlertsOverviewFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("BuddyId", buddyId);
        int ordinal = tab.ordinal();
        int selectedTab;
        // Only the first three tab ordinals are mapped; any other is unreachable.
        if (ordinal == 0) {
            selectedTab = 0;
        } else if (ordinal == 1) {
            selectedTab = 1;
        } else if (ordinal == 2) {
            selectedTab = 2;
        } else {
            Errors.noWhenBranchMatched();
            return null;
        }
        bundle.putInt("SelectedTab", selectedTab);
        fragment.setArguments(bundle);
        return fragment;
    }
}
