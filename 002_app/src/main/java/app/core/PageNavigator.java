package app.core;

import androidx.fragment.app.Fragment;

/**
 * Shows a page (GroupMemberBinding's host.navigator and ui.expandToolbar).
 */
public interface PageNavigator {
    void show(Fragment fragment);
}
