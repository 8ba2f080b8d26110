package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixnevan.remotecontrolviewlib.view.partnerlist.DeviceOptionsActionButton;

/**
 * The views of the alarm details page (fragment_device_alarm_details), as its view binding holds
 * them: root, the action buttons' wrapper, texts, the acknowledged icon, the buttons and their
 * tooltips, and the optional dividers (null when the layout has none).
 */
public final class DeviceAlarmDetailsBinding {
    public final View root;
    public final View actionsWrapper;
    public final TextView alarmDetailsDeviceName;
    public final TextView alertSubtitle;
    public final TextView alertTitle;
    public final AppCompatImageView acknowledgedStatusIcon;
    public final DeviceOptionsActionButton chatButton;
    public final DeviceOptionsActionButton connectWithPasswordButton;
    public final TextView connectWithPasswordTooltip;
    public final DeviceOptionsActionButton connectWithPromptButton;
    public final TextView connectWithPromptTooltip;
    public final View horizontalLineDivider;
    public final View lineDivider;
    public final View verticalLineDivider;

    public DeviceAlarmDetailsBinding(View root, View actionsWrapper, TextView alarmDetailsDeviceName, TextView alertSubtitle,
            TextView alertTitle, AppCompatImageView acknowledgedStatusIcon, DeviceOptionsActionButton chatButton,
            DeviceOptionsActionButton connectWithPasswordButton, TextView connectWithPasswordTooltip,
            DeviceOptionsActionButton connectWithPromptButton, TextView connectWithPromptTooltip, View horizontalLineDivider,
            View lineDivider, View verticalLineDivider) {
        this.root = root;
        this.actionsWrapper = actionsWrapper;
        this.alarmDetailsDeviceName = alarmDetailsDeviceName;
        this.alertSubtitle = alertSubtitle;
        this.alertTitle = alertTitle;
        this.acknowledgedStatusIcon = acknowledgedStatusIcon;
        this.chatButton = chatButton;
        this.connectWithPasswordButton = connectWithPasswordButton;
        this.connectWithPasswordTooltip = connectWithPasswordTooltip;
        this.connectWithPromptButton = connectWithPromptButton;
        this.connectWithPromptTooltip = connectWithPromptTooltip;
        this.horizontalLineDivider = horizontalLineDivider;
        this.lineDivider = lineDivider;
        this.verticalLineDivider = verticalLineDivider;
    }
}
