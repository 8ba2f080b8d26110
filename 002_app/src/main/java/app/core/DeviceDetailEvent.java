package app.core;

import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.EventType;

import java.util.Locale;

/**
 * Statistics events of the device list and a device's detail screen: each is a tracked click
 * event whose message is its name without the leading "On", in words joined by hyphens
 * (OnDeviceDetailConnectClicked is "device-detail-connect-clicked").
 */
public enum DeviceDetailEvent implements StatisticEvent {
    OnAddRemoteDeviceToYourAccountGotItClicked,
    OnAddRemoteDeviceViaIdClicked,
    OnCancelRemoteDeviceToYourAccountClicked,
    OnCancelRemoteDeviceViaIdClicked,
    OnDeviceDetailConnectClicked,
    OnDeviceDetailCreateShortcutClicked,
    OnDeviceDetailDeleteClicked,
    OnDeviceDetailMobileWakeClicked,
    OnDeviceDetailPromptForConfirmationClicked,
    OnDeviceDetailSendMessageClicked,
    OnDeviceDetailTransferFilesClicked,
    OnDeviceListSearchClicked,
    OnDeviceListSortByClicked,
    OnDeviceListSortByOptionAscendingClicked,
    OnDeviceListSortByOptionDescendingClicked,
    OnDeviceListSortByOptionOfflineClicked,
    OnDeviceListSortByOptionOnlineClicked,
    OnScanQrCodeClicked;

    @Override
    public final String getLabel() {
        return "devices";
    }

    @Override
    public final String getMessage() {
        return name().substring(2).replaceAll("([a-z])([A-Z])", "$1-$2").toLowerCase(Locale.ROOT);
    }

    @Override
    public final EventType getType() {
        return EventType.Event;
    }

    @Override
    public final String getValue() {
        return "";
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
