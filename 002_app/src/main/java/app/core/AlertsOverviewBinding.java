package app.core;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * The view binding of the alerts screen's layout (device_alarms_overview): its root and the
 * computer-name text. The binding role (kind 19) of the R8-merged MultiPurposeHelper, written
 * beside it with the same body (the tab layout is passed but not kept).
 */
public final class AlertsOverviewBinding {
    public final FrameLayout root;
    public final TextView partnerComputerName;

    public AlertsOverviewBinding(FrameLayout root, TabLayout alertTabs, TextView partnerComputerName) {
        this.root = root;
        this.partnerComputerName = partnerComputerName;
    }
}
