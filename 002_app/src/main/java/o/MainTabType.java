package o;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The tabs of the main screen, in the order they are shown, each with the bottom-navigation
 * item that stands for it.
 */
public enum MainTabType {
    Connect(R.id.navigation_connect),
    Partnerlist(R.id.navigation_partnerlist),
    Chat(R.id.navigation_chat),
    Solutions(R.id.navigation_solutions),
    PilotPromo(R.id.navigation_pilot_promo);

    private final int menuItemId;

    MainTabType(int menuItemId) {
        this.menuItemId = menuItemId;
    }

    public int getMenuItemId() {
        return menuItemId;
    }
}
