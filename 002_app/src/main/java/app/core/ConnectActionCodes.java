package app.core;

/**
 * The tab stored under a code (the bottom navigation's tab id, as NavigationFragment keeps it in
 * the "CURRENT_TAB" preference): the role of SharedHelper.fromOrdinalCode (SharedHelper.kt is not
 * built), same body; a tab's code is its NavigationTab's tabId.
 */
public final class ConnectActionCodes {
    private ConnectActionCodes() {
    }

    /** The tab with this code; unknown codes fall back to Connect. */
    public static ConnectAction fromOrdinalCode(int ordinalCode) {
        for (ConnectAction action : ConnectAction.values()) {
            NavigationTab tab = NavigationTab.fromMenuItemId(action.menuItemId);
            if (tab != null && tab.getTabId() == ordinalCode) {
                return action;
            }
        }
        return ConnectAction.Connect;
    }
}
