/*
 * Statistic events for two login dialogs, each reporting EventType.View with its own analytics
 * label. getLabel returns that label, getMessage and getValue return empty strings, and isEnabled
 * returns false for both constants.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.EventType;

public enum LoginDialogEvent implements StatisticEvent {
    NoBrowserDialog("login-no-browser"),
    DeviceLimitReachedDialog("login-install-limit");

    public final EventType eventType;
    public final String analyticsName;

    LoginDialogEvent(String analyticsName) {
        // The type is fixed here rather than passed in, so every constant shares it.
        this.eventType = EventType.View;
        this.analyticsName = analyticsName;
    }

    @Override
    public final String getLabel() {
        return this.analyticsName;
    }

    @Override
    public final String getMessage() {
        return "";
    }

    @Override
    public final EventType getType() {
        return this.eventType;
    }

    @Override
    public final String getValue() {
        return "";
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
