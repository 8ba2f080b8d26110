package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The online state an account picture shows, with the marker icon drawn at its corner (NOSTATE:
 * no marker). Written from its callers (AccountPictureView, the chat rows); the icons are the
 * app's state indicators.
 */
public enum OnlineState2 {
    ONLINE(R.drawable.online_indicator),
    AWAY(R.drawable.away_indicator),
    BUSY(R.drawable.busy_indicator),
    OFFLINE(R.drawable.offline_indicator),
    NOSTATE(0);

    public final int iconRes;

    OnlineState2(int iconRes) {
        this.iconRes = iconRes;
    }
}
