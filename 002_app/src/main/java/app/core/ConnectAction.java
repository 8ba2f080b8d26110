package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The main screen's tabs, each with the bottom navigation item that selects it.
 */
public enum ConnectAction {
    Connect(R.id.navigation_connect),
    Partnerlist(R.id.navigation_partnerlist),
    Chat(R.id.navigation_chat),
    Solutions(R.id.navigation_solutions);

    public final int menuItemId;

    ConnectAction(int menuItemId) {
        this.menuItemId = menuItemId;
    }

    /** The tab of a navigation item, or null for another item. */
    public static ConnectAction fromMenuItemId(int menuItemId) {
        for (ConnectAction action : values()) {
            if (action.menuItemId == menuItemId) {
                return action;
            }
        }
        return null;
    }
}
