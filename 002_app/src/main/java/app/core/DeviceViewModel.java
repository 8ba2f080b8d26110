package app.core;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

/**
 * A monitored device as a row of an alarm list (the row type 1 of the list adapter, bound by
 * DeviceViewHolder): title, subtitle, the time stamp of its latest alert and whether it is
 * acknowledged, its status icon, its layout ID, and its monitoring and alert change signals. The
 * members are the ones the row holder calls; no list in the tree makes such rows yet.
 */
public interface DeviceViewModel extends AlertItem {
    String getTitle();

    String getSubtitle();

    String getAlertTimestamp();

    boolean isAcknowledged();

    /** A drawable resource ID. */
    int getStatusIcon();

    int getLayoutId();

    void registerMonitorCallback(VoidSignalCallback callback);

    void registerAlertCallback(VoidSignalCallback callback);
}
