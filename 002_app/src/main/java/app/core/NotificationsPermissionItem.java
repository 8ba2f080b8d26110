/*
 * Describes the notification permission as a list row, with a title, an on or off status string
 * and an icon. Equality and hashing use only the granted flag, so two items with the same flag are
 * equal.
 */
package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

public final class NotificationsPermissionItem extends BaseText {

    public final boolean granted;

    public NotificationsPermissionItem(boolean granted) {
        // granted selects permissions_on; otherwise permissions_off is used.
        super(R.string.permissions_notifications, granted ? R.string.permissions_on : R.string.permissions_off, R.drawable.notifications);
        this.granted = granted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NotificationsPermissionItem) && granted == ((NotificationsPermissionItem) obj).granted;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(granted);
    }

    @Override
    public final String toString() {
        return "Notifications(isGranted=" + granted + ")";
    }
}
